package com.belmevio.xiang.jis;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmevio.xiang.jis.ad.AdActivity;
import com.belmevio.xiang.jis.ad.AdConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.ApiServer;

/**
 * Shared by the tests: the API server stand-in on the port the app's settings name, waiting on the
 * main looper, pictures and touches.
 */
final class TestUtil {
    static final String CONFIG = "com.belmevio.xiang.jis.vivo.json";

    /**
     * The server stand-in's folder; the server starts once a JVM (each sandbox has its own copy of
     * this class), and the shipped config is put back each time.
     */
    static synchronized Path server() throws IOException {
        if (System.getProperty("api.folder") == null) {
            Path folder = Files.createTempDirectory("api");
            Files.createDirectories(folder.resolve("config"));
            ApiServer.start(8080, folder);
            System.setProperty("api.folder", folder.toString());
        }
        Path folder = Paths.get(System.getProperty("api.folder"));
        Files.copy(Paths.get("stubs/server/config", CONFIG), folder.resolve("config").resolve(CONFIG), StandardCopyOption.REPLACE_EXISTING);
        return folder;
    }

    static void ads(boolean on) {
        AdConfig.adDisable = !on;
        AdConfig.setVideoCodeId(on ? "video" : "");
        AdConfig.setBannerCodeId(on ? "banner" : "");
        AdConfig.setFeedCodeId(on ? "feed" : "");
        AdActivity.lastWatchVideo = 0;
        AdActivity.onlyOneVideo = true;
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (at most 15 s).
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    static String picture(int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * A stroke through the points (x, y pairs, in the view's coordinates).
     */
    static void stroke(View view, float... points) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(time, time + i, action, points[i], points[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The first view under root showing the text.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The activity that the given one started last, created and resumed.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
