/*
 * Walks the app's screens in one Robolectric test: start follows each started intent, builds that
 * activity and passes its decor view, and that of any showing alert dialog, to show. show prints
 * the texts that collect gathers from visible views and draws the same view into a PNG. The
 * screens field numbers both the printed line and the file, so the files sort in the order the
 * screens opened. The walk stops at MainActivity, or when an activity finishes having started
 * nothing.
 */
package com.belmevio.xiang.jis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belmevio.xiang.jis.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host the start command runs (not a test): it launches the manifest's launcher activity and
 * runs the main looper, showing each screen that opens (its activity, its texts and a PNG in
 * target/screens) up to the home screen. The privacy prompt is answered with the system property
 * privacy: agree (the default) or decline.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Host {
    /**
     * Screens shown so far; show pre-increments it, so numbering starts at 1.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        // This is the launcher intent the system would use; if it were null the loop would not run
        // and only closed would be printed.
        Intent intent = App.getContext().getPackageManager().getLaunchIntentForPackage(App.getContext().getPackageName());
        while (intent != null) {
            // setup drives the activity through create, start and resume, so its views are laid
            // out before show measures and draws them.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                show("dialog", dialog.getWindow().getDecorView());
                // Any value other than decline, including no property at all, counts as agreeing.
                boolean agree = !"decline".equals(System.getProperty("privacy"));
                System.out.println("  -> " + (agree ? "agree" : "decline"));
                ((AlertDialog) dialog).getButton(agree ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            if (activity instanceof MainActivity) break;
            // First waits for the activity to finish or start something, then for it to finish, so
            // any started intent is already queued when it is read; a null there ends the loop.
            TestUtil.waitFor(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);
            TestUtil.waitFor(activity::isFinishing);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("closed");
    }

    private void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("screen " + ++screens + ": " + name + texts);
        // The bitmap takes the root's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, a second screen named dialog is written to target/screens/2-dialog.png, and
        // mkdirs creates the folder on first use.
        File png = new File("target/screens/" + screens + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk: each non-empty TextView adds " | " and its text, and a view that is not
     * VISIBLE is skipped along with all of its children.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
