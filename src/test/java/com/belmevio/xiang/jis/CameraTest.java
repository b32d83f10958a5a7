/*
 * Robolectric tests of the camera screen on a 360x640 dp xhdpi device, using native graphics. Each
 * test turns ads off and grants camera and storage permission. It then waits until a preview view
 * is attached to the camera frame. Photos are checked through the editor intent: photo() waits for
 * it, expects mode 0 and decodes the picture file it names. The tests cover the permission prompt,
 * filter and ratio, countdown, flash and grid toggles, back handling and the album picker.
 */
package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.xiang.jis.activity.CameraActivity;
import com.belmevio.xiang.jis.activity.PictureEditorActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraTest {
    private CameraActivity camera;

    @Before
    public void setUp() {
        TestUtil.ads(false);
        // Permissions are granted before the activity is built, so it opens the camera at once
        // instead of showing its empty view.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The preview is attached asynchronously; exactly one child in the frame marks it ready.
        TestUtil.waitFor(() -> ((FrameLayout) camera.findViewById(R.id.fl_camera)).getChildCount() == 1);
    }

    private Bitmap photo() {
        // The editor is started after the click has returned, so the test waits for it before
        // reading it.
        TestUtil.waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent editor = shadowOf(camera).getNextStartedActivity();
        assertEquals(PictureEditorActivity.class.getName(), editor.getComponent().getClassName());
        // -1 as the default makes a missing Mode extra fail the check instead of passing as 0.
        assertEquals(0, editor.getIntExtra("Mode", -1));
        return BitmapFactory.decodeFile(editor.getStringExtra("Picture"));
    }

    @Test
    public void withoutPermissionsTheEmptyViewAsks() {
        // Only camera is denied here, so the freshly built activity shows its empty view with the
        // grant button.
        shadowOf(App.getContext()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity denied = Robolectric.buildActivity(CameraActivity.class).setup().get();
        View grant = TestUtil.findText(denied.findViewById(R.id.empty_view), "去授权");
        assertEquals(View.VISIBLE, denied.findViewById(R.id.empty_view).getVisibility());
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.CAMERA);
        // Granting and then tapping the button lets the same activity open the camera and hide the
        // empty view.
        grant.performClick();
        TestUtil.waitFor(() -> ((FrameLayout) denied.findViewById(R.id.fl_camera)).getChildCount() == 1);
        assertEquals(View.GONE, denied.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void shutterTakesAFilteredPhotoOfTheRatio() {
        camera.findViewById(R.id.qtv_filter).performClick();
        RecyclerView filters = camera.findViewById(R.id.recycler_filter);
        // More than three bound filter items shows the list has loaded before it is searched by
        // label.
        TestUtil.waitFor(() -> filters.getChildCount() > 3);
        TestUtil.findText(filters, "黑白").performClick();
        camera.findViewById(R.id.qib_size).performClick();
        // The ratio popup is the latest popup window. Its 1:1 label sits inside a clickable row,
        // so the click goes to the label's parent.
        PopupWindow popup = shadowOf(App.getContext()).getLatestPopupWindow();
        ((View) TestUtil.findText(popup.getContentView(), "1:1").getParent()).performClick();
        camera.findViewById(R.id.qib_take_photo).performClick();
        Bitmap photo = photo();
        // The 1:1 ratio must give a square photo, and the black-and-white filter must bring red
        // and blue within 6 of each other at a sample pixel.
        assertEquals(photo.getWidth(), photo.getHeight());
        int pixel = photo.getPixel(10, 10);
        assertEquals(Color.red(pixel), Color.blue(pixel), 6);
    }

    @Test
    public void countdownTakesThePhotoAtTheEnd() {
        camera.findViewById(R.id.qtv_countdown).performClick();
        TextView countdown = camera.findViewById(R.id.tv_countdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        camera.findViewById(R.id.qib_take_photo).performClick();
        // The countdown starts at 5 and shows 3 after 2.5 seconds of main-looper time.
        assertEquals("5", countdown.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals("3", countdown.getText().toString());
        Bitmap photo = photo();
        // With no ratio chosen the photo is 1080x1920 pixels, and the countdown text goes back to
        // 5 after the shot.
        assertEquals(1080, photo.getWidth());
        assertEquals(1920, photo.getHeight());
        assertEquals("5", countdown.getText().toString());
    }

    @Test
    public void flashGridPanelAndBack() {
        View flash = camera.findViewById(R.id.qib_flash);
        flash.performClick();
        assertTrue(flash.isSelected());
        // switching to the front camera turns the flash off; the front one has none
        camera.findViewById(R.id.qib_switch).performClick();
        assertFalse(flash.isSelected());
        // On the front camera, tapping flash leaves it off.
        flash.performClick();
        assertFalse(flash.isSelected());

        camera.findViewById(R.id.qtv_grid).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.v_grid).getVisibility());
        camera.findViewById(R.id.qtv_grid).performClick();
        assertEquals(View.GONE, camera.findViewById(R.id.v_grid).getVisibility());

        camera.findViewById(R.id.qtv_filter).performClick();
        // Back first closes the open filter panel without finishing; only the back button then
        // finishes the activity.
        camera.onBackPressed();
        assertEquals(View.GONE, camera.findViewById(R.id.fl_filter).getVisibility());
        assertFalse(camera.isFinishing());
        camera.findViewById(R.id.qib_back).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void albumPictureOpensTheEditor() throws Exception {
        camera.findViewById(R.id.qtv_album).performClick();
        // The album button starts a picker for a result, and the test answers it with a 30x20 red
        // picture file.
        Intent picker = shadowOf(camera).getNextStartedActivityForResult().intent;
        File picture = new File(TestUtil.picture(30, 20, Color.RED));
        shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The editor receives the album picture at its own width of 30 pixels.
        assertEquals(30, photo().getWidth());
    }
}
