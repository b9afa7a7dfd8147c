package com.commonlib.config;

/**
 * 公共常量
 */
public class CommonConstants {

    /**
     * 设备信息，由应用设置
     */
    public static class CommonConstant {
        //设备编号
        public static String deviceId = "";
        //设备编号后缀
        public static String deviceIdSuffix = "";
    }
}
