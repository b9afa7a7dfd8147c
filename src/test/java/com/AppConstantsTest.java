/*
 * Checks, under Robolectric, the device summary that AppConstants builds and its amount check. The
 * summary is compared as a whole, so label order and newlines are fixed, and the boolean flag only
 * adds the online-domain line after the system version.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void deviceInfoDescribesAppAndPhone() {
        Context app = RuntimeEnvironment.getApplication();
        // The summary joins the id and its suffix with nothing between them, so "abc" and "-9"
        // show as abc-9.
        AppConstants.CommonConstant.deviceId = "abc";
        AppConstants.CommonConstant.deviceIdSuffix = "-9";
        String phone = "应用名称：Garvodex\n后台版本：v2.1.4.2020052701\n版本名称：0.0.20\n手机品牌："
                + Build.BRAND + "\n手机型号：" + Build.MODEL + "\n设备编号：abc-9\n系统版本："
                + Build.VERSION.RELEASE + "\n";
        String tail = "包名：com.garvodex.app\n网络状态：移动网络\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(phone + "线上域名：https://api.example\n" + tail, AppConstants.getDeviceInfo(app, true));
        assertEquals(phone + tail, AppConstants.getDeviceInfo(app, false));

        // Robolectric's default network reads as mobile, as the first two asserts expect; with no
        // active network, the state line must read no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(AppConstants.getDeviceInfo(app, false).contains("\n网络状态：无网络\n"));
    }

    @Test
    public void onlyEmptyOrZeroAmountsAreNotPositive() {
        // Blank input, a padded zero and "0.00" are refused, while "0.0" and "-1" pass, so these
        // cases pin exact spellings rather than the sign of the number.
        for (String amount : new String[] {null, "", "  0  ", "0.00"}) {
            assertFalse(AppConstants.isPositiveAmount(amount));
        }
        for (String amount : new String[] {"0.0", "-1", "12"}) {
            assertTrue(AppConstants.isPositiveAmount(amount));
        }
    }
}
