package com.belmevio.xiang.jis.util;

public class ThisUtils {
    /**
     * Longest side, in pixels, that a picture is loaded at for editing and preview.
     */
    public static final int SIZE = 2048;
}
