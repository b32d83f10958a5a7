/*
 * Keeps the process-wide application instance and sets RxHttp's base URL from a string resource
 * when the process starts, before any screen sends a request. It also hands out two folders, each
 * created on demand, and copies text to the clipboard with a short toast.
 */
package com.belmevio.xiang.jis;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns this instance once onCreate has run, and null before that.
        context = this;
        RxHttp.setBaseUrl(getString(R.string.api_base_url));
    }

    public static App getContext() {
        return context;
    }

    /**
     * Pictures an editing screen writes before the save screen takes them.
     */
    public String getCacheTempPath() {
        return mkdirs(new File(getCacheDir(), "temp"));
    }

    /**
     * The gallery folder where the save screen puts its copies.
     */
    public String getImgPath() {
        return mkdirs(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/jis"));
    }

    private static String mkdirs(File dir) {
        // The result of mkdirs is not checked, so the path comes back whether or not the folder
        // exists.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
