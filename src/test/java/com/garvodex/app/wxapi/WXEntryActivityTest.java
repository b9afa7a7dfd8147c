/*
 * Checks that the manifest declares the WeChat entry activity and that one visit, resumed and then
 * paused, reaches Umeng's page statistics as a start followed by an end.
 */
package com.garvodex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void startsFromManifestAndReportsItsVisit() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("com.garvodex.app", app.getPackageName());
        // Resolving through the package manager proves that the manifest declares the class, not
        // only that it compiles; the package name is checked first because the class sits under
        // it.
        Intent intent = new Intent().setClassName(app, WXEntryActivity.class.getName());
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // Umeng, on its log, refuses page calls off a phone's main process: the refusals show each reached it.
        UMConfigure.setLogEnabled(true);
        // setup() runs create, start and resume, and pause() then runs onPause, so exactly two
        // Umeng entries are expected, with the start before the end.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup().pause();
        List<ShadowLog.LogItem> umeng = ShadowLog.getLogsForTag("MobclickAgent");
        assertEquals(2, umeng.size());
        assertTrue(umeng.get(0).msg.startsWith("onPageStart"));
        assertTrue(umeng.get(1).msg.startsWith("onPageEnd"));
    }
}
