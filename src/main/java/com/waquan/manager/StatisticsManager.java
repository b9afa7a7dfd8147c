/*
 * Reports page visits to Umeng by pairing a page marker with a session call; a pause should reuse
 * the page name its resume opened.
 */
package com.waquan.manager;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计，交给友盟
 */
public class StatisticsManager {

    public static void onPageResume(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(context);
    }

    public static void onPagePause(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(context);
    }
}
