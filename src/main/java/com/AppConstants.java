/*
 * Holds app-wide settings as public static fields, grouped into nested classes for Tencent ad slot
 * IDs and switches and for the last known user location, plus an immutable color name/code pair.
 * getDeviceInfo builds a newline-separated diagnostic text from CommonUtils queries and
 * CommonConstant's device ID, and isPositiveAmount classifies amount strings by exact text. These
 * fields are unsynchronized shared state, so a write anywhere is seen by every reader.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 公共模块类配置
 */

public class AppConstants extends CommonConstants {

    /**
     * Starts true; the other boolean flags start false because Java defaults static booleans to
     * false.
     */
    public static boolean debugMode = true;

    public static String channel = "";

    public static boolean testMode;

    public static String apiDomain = "";

    public static boolean offlineMode;

    /**
     * 拼接应用及设备信息
     */
    public static String getDeviceInfo(Context context, boolean isInApp) {
        // Lines end with their own newline until the network-state line; the two share-key lines
        // then prepend theirs instead.
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context)).append("\n");
        builder.append("后台版本：v2.1.4.2020052701").append("\n");
        builder.append("版本名称：0.0.20").append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand()).append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel()).append("\n");
        builder.append("设备编号：" + CommonConstant.deviceId + CommonConstant.deviceIdSuffix).append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion()).append("\n");
        // The domain line appears only when the caller passes isInApp as true.
        if (isInApp) {
            builder.append("线上域名：https://api.example").append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context)).append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));

        // The QQ label is set by the QQ checks first and then may be overwritten by the WeChat
        // checks, so it reads configured only when both the QQ and the WeChat values pass.
        String key;
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID") || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY") || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            key = "未配置";
        } else {
            key = "已配置";
        }

        // 微信未配置时QQ分享Key同样显示未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            key = "未配置";
        }

        builder.append("\n").append("QQ分享Key：" + key);
        // The WeChat line is always the configured label, whatever the checks above decided.
        builder.append("\n").append("微信Key：" + "已配置");

        return builder.toString();
    }

    /**
     * 广点通广告配置
     */
    public static class TencentAd {

        //广点通
        public static String appId = "";

        public static String splashPosId = "";

        public static String bannerPosId = "";

        public static String interstitialPosId = "";

        public static String nativePosId = "";

        public static String rewardPosId = "";

        //广点通启动页是否开启
        public static boolean splashEnabled;
        // 广点通Banner
        public static boolean bannerEnabled;

        //广点通插屏
        public static boolean interstitialEnabled;

        public static boolean rewardEnabled;
        //广点通信息流自渲染广告
        public static boolean nativeEnabled;
        //广点通信息流视频广告
        public static boolean videoEnabled;
        //广点通feed
        public static boolean feedEnabled;
        //广点通draw
        public static boolean drawEnabled;

        public static boolean debugAdEnabled;

    }


    /**
     * 直播类型
     */
    public static class LiveType{

    }

    /**
     * Last known location, shared statically; coordinates stay 0.0 until some caller assigns them.
     */
    public static class UserLocation{
        public static double  longitude; //经度
        public static double  latitude; //纬度
        public static String  address    = "";   //定位详细地址
        public static String  cityName   = "";   //城市名称

    }


    /**
     * 颜色码定义
     */
    public static class  ColorInfo {
        private String name; //颜色名称
        private String code;  //颜色值

        public ColorInfo(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 判断数字字符串是否是一个正数
     * 不为""，不为"0"，不为"0.00"视为正数
     * 其他的视为非正数
     *
     * @param number 数字字符串
     * @return true:为正数|false:非正数
     */
    public static boolean isPositiveAmount(String number) {
        // Comparison is on exact trimmed text, not numeric value: " 0 " trims to "0" and returns
        // false, while "0.0" or "-5" match none of the three strings and return true.
        String num = StringUtils.nonNull(number).trim();

        if (!num.equals("") && !num.equals("0") && !num.equals("0.00")) {
            return true;
        } else {
            return false;
        }

    }

}
