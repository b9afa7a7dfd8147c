/*
 * Serves as the WeChat callback screen by inheriting WXCallbackActivity's behavior, adding only
 * StatisticsManager page-resume and page-pause reporting after the superclass lifecycle calls.
 */
package com.garvodex.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

/**
 * 微信回调
 *
 */
public class WXEntryActivity extends WXCallbackActivity {



    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageResume(this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPagePause(this, "WXEntryActivity");
    }
}
