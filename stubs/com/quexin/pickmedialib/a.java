// Stand-in for the media picker library com.quexin.pickmedialib (not served), under the names its
// callers use: c reads a file, d shares a text.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Intent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class a {

    /**
     * The file's bytes, or null when it can't be read.
     */
    public static byte[] c(String path) {
        File file = new File(path);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static void d(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
