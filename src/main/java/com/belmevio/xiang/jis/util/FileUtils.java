/*
 * Copies one file's bytes to another path with Kotlin's stream copy and an 8192-byte buffer. An IO
 * failure is printed and swallowed, so callers get no signal of it.
 */
package com.belmevio.xiang.jis.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public class FileUtils {

    public static void copyFile(String source, String target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
