package com.quaralix.sdk.core;

import java.nio.charset.StandardCharsets;

/**
 * so 库操作类
 */
public class QuaraLixAdLib {
    /**
     * 初始化结果码
     */
    public static final int initResult;

    static {
        try {
            // A load failure is only printed, so class initialization still succeeds; later native
            // calls then throw UnsatisfiedLinkError.
            System.loadLibrary("QuaraLixAd");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        initResult = 0;
    }

    public static native String um();

    public static native String bm();

    /**
     * 底层 urlSafe 解码
     *
     * @param in 密文
     * @return 明文
     */
    public static native byte[] d(String in, int ver, int flag);

    /**
     * 底层解码
     *
     * @param in  密文
     * @param ver 版本号
     * @param len 补齐长度
     * @return 明文
     */
    public static native byte[] e(String in, int ver, int len);

    /**
     * urlSafe 解码
     *
     * @param in 密文
     * @return 明文，失败时返回空串
     */
    public static String decodeUrlSafe(String in) {
        try {
            // The plus sign is escaped because replaceAll takes a regex. Any failure, including
            // null input or a missing native library, returns an empty string.
            String urlSafe = in.replaceAll("\\+", "-").replaceAll("/", "_");
            byte[] bytes = d(urlSafe, 5, 0);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String decode(String in) {
        try {
            byte[] bytes = e(in, 5, 0);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }
}
