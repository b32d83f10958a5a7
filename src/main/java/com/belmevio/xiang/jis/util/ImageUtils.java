package com.belmevio.xiang.jis.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.belmevio.xiang.jis.App;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

    public static String saveBitmapJPG(Context context, Bitmap bitmap) {
        return saveBitmapJPG(context, bitmap, App.getContext().getCacheTempPath());
    }

    /**
     * Writes the bitmap as a JPEG into dir and returns its path, or null when it can't be written.
     */
    public static String saveBitmapJPG(Context context, Bitmap bitmap, String dir) {
        String path = dir + "/" + getJpgName();
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The foreground stretched over the background, in a copy the size of the background.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(foreground, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    public static String getJpgName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }
}
