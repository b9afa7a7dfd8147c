package com.commonlib.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 转为 ""，其他原样返回
     */
    public static String nonNull(String str) {
        return str == null ? "" : str;
    }
}
