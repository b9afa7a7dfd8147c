/*
 * Drives the WeChat pay callback activity with intents built the way the WeChat SDK sends them,
 * and checks what it posts on EventBus. The test instance subscribes to PayResultMsg around each
 * test, so received holds the last result posted during that test. answer wraps a response into an
 * intent and pay builds a pay response; each test delivers them either at launch or through
 * newIntent.
 */
package com.garvodex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Set on the posting thread, because EventBus's default thread mode delivers there, so it is
     * filled by the time setup() returns; it stays null when nothing is posted.
     */
    private PayResultMsg received;

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received = msg;
    }

    @Before
    public void register() {
        // Registering before each test and unregistering after it keeps this instance from
        // collecting results that belong to another test.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** The intent WeChat sends back, as the package manager hands it to the app. */
    private static Intent answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The appid in this URI is the same value as PayManager.wxAppId.
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities instead of launching them, so the intent is taken
        // back here and then checked to resolve to the pay activity through the manifest.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // errStr is the same for every code, so any other message shows that the activity chose a
        // fixed text for that code.
        resp.errStr = "签名错误";
        return resp;
    }

    @Test
    public void payCodesPostResultAndFinish() {
        // Each pair is a WeChat errCode and the payResult expected from it: 0 gives 1 with 支付成功,
        // -2 gives -1 with 支付取消, and -1 gives 0 with the response's own errStr.
        int[][] cases = {{0, 1}, {-1, 0}, {-2, -1}};
        String[] messages = {"支付成功", "签名错误", "支付取消"};
        for (int i = 0; i < cases.length; i++) {
            // Cleared each round so that a result from the previous activity cannot pass the next
            // asserts.
            received = null;
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                    answer(pay(cases[i][0]))).setup().get();
            assertEquals(cases[i][1], received.getPayResult());
            assertEquals(messages[i], received.getMsg());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void otherAnswersLeaveItOpenUntilAPayResultArrives() {
        // A share response and a pay code outside 0, -1 and -2 both post nothing and leave the
        // activity open; only the later successful pay, delivered through newIntent, posts 1 and
        // finishes it.
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(
                WXPayEntryActivity.class, answer(new SendMessageToWX.Resp())).setup();
        controller.newIntent(answer(pay(-3)));
        assertNull(received);
        assertFalse(controller.get().isFinishing());

        controller.newIntent(answer(pay(0)));
        assertEquals(1, received.getPayResult());
        assertTrue(controller.get().isFinishing());
    }
}
