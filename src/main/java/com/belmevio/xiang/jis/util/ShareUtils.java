/*
 * Opens the system share chooser for one JPEG file. The file is exposed through the app's
 * FileProvider as a content URI, and the receiving app is granted permission to read it.
 */
package com.belmevio.xiang.jis.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {

    public static void sharePicture(Context context, String path) {
        // The authority is the package name plus ".fileprovider". It has to match a provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
