/*
 * Robolectric tests for the picture screens: graffiti, mosaic, the picture editor's text sticker,
 * filter and clip, and the save screen. Each test writes a generated picture to a temp file, opens
 * the screen on it through open, and drives it with synthetic touches and clicks from TestUtil.
 * Most tests then tap save, and save checks that PsSaveActivity was started with a .jpg path,
 * decodes that file, and returns it. The saved pixels are then checked against the expected
 * colours, loosely through near.
 */
package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.xiang.jis.activity.PictureEditorActivity;
import com.belmevio.xiang.jis.activity.PsGraffitiActivity;
import com.belmevio.xiang.jis.activity.PsMosaicActivity;
import com.belmevio.xiang.jis.activity.PsSaveActivity;
import com.belmevio.xiang.jis.view.GraffitiView;
import com.belmevio.xiang.jis.view.MosaicView;
import com.zero.magicshow.stickers.StickerView;
import com.zero.magicshow.stickers.TxtInputDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PictureTest {

    @Before
    public void setUp() {
        // Ads are turned off before each test so that no ad view or dialog gets in the way of the
        // screens under test.
        TestUtil.ads(false);
    }

    /**
     * The picture path goes in the "Picture" extra and the mode in "Mode". It returns once either
     * fl_picture has been laid out with a width and no image view exists, or the image view shows
     * a drawable, so that touch coordinates map onto a laid-out picture.
     */
    private static <T extends Activity> T open(Class<T> type, String picture, int mode) {
        Intent intent = new Intent(App.getContext(), type).putExtra("Picture", picture).putExtra("Mode", mode);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestUtil.waitFor(() -> activity.findViewById(R.id.fl_picture).getWidth() > 0
                && activity.findViewById(R.id.image) == null || ((ImageView) activity.findViewById(R.id.image)).getDrawable() != null);
        return activity;
    }

    /**
     * Taps save and returns the picture the save screen is opened with.
     */
    private static Bitmap save(Activity activity) {
        activity.findViewById(R.id.top_bar_right_image).performClick();
        // Saving may be asynchronous, so the main looper is run until a start is recorded, rather
        // than the intent being read straight away.
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PsSaveActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String picture = intent.getStringExtra("Picture");
        assertTrue(picture.endsWith(".jpg"));
        return BitmapFactory.decodeFile(picture);
    }

    private static boolean near(int color, int expected) {
        // Each of red, green and blue must be within 29 of the expected value, and alpha is
        // ignored; rgb(240, 10, 10) is near RED, since its channel differences are 15, 10 and 10.
        return Math.abs(Color.red(color) - Color.red(expected)) < 30 && Math.abs(Color.green(color) - Color.green(expected)) < 30
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 30;
    }

    @Test
    public void saveScreenCopiesToGalleryAndShares() throws Exception {
        String picture = TestUtil.picture(40, 30, Color.RED);
        PsSaveActivity save = Robolectric.buildActivity(PsSaveActivity.class, PsSaveActivity.Companion.showIntent(App.getContext(), picture)).setup().get();
        File gallery = new File(App.getContext().getImgPath());
        // This is the gallery's file count before sharing, so that the number of copies made can
        // be checked.
        int before = gallery.list().length;
        save.findViewById(R.id.qtv_share).performClick();
        TestUtil.waitFor(() -> shadowOf(save).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Sharing has already added exactly one file to the gallery.
        assertEquals(before + 1, gallery.list().length);
        // the copy is made once: save now just closes
        save.findViewById(R.id.qtv_save).performClick();
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals(before + 1, gallery.list().length);
        // Started with no intent and so no picture, the save screen finishes at once.
        assertTrue(Robolectric.buildActivity(PsSaveActivity.class).setup().get().isFinishing());
    }

    @Test
    public void graffitiDrawsErasesAndSaves() throws Exception {
        PsGraffitiActivity activity = open(PsGraffitiActivity.class, TestUtil.picture(400, 200, Color.BLUE), 0);
        GraffitiView graffiti = activity.findViewById(R.id.graffiti);
        // nothing drawn: save just closes
        activity.findViewById(R.id.top_bar_right_image).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = open(PsGraffitiActivity.class, TestUtil.picture(400, 200, Color.BLUE), 0);
        graffiti = activity.findViewById(R.id.graffiti);
        View colorPicker = activity.findViewById(R.id.color_picker);
        // This touches x = 0 of the hue bar, which picks red.
        TestUtil.stroke(colorPicker, 0, 10, 0, 10); // red end of the hue bar
        SeekBar size = activity.findViewById(R.id.sb_size);
        // Dragging the size bar to its far end gives the brush its largest width, 50.
        TestUtil.stroke(size, 0, 10, size.getWidth() - 1, 10);
        assertEquals(50f, graffiti.getGraffitiWidth(), 0.01);
        int w = graffiti.getWidth(), h = graffiti.getHeight();
        TestUtil.stroke(graffiti, 10, h / 2f, w - 10, h / 2f);
        assertTrue(graffiti.isPaint());
        // the eraser keeps its own width
        activity.findViewById(R.id.rb_graffiti2).performClick();
        assertTrue(graffiti.isEraser());
        // The bar shows the eraser's width minus 5, so each tool keeps its own size.
        assertEquals((int) graffiti.getEraserWidth() - 5, size.getProgress());
        TestUtil.stroke(graffiti, w / 2f, 0, w / 2f, h);
        assertEquals(50f, graffiti.getGraffitiWidth(), 0.01);
        Bitmap saved = save(activity);
        assertEquals(400, saved.getWidth());
        // Row 100 lies on the red horizontal stroke. Column 200, under the vertical eraser stroke
        // through the view's middle, stays blue, and so does row 20, which no stroke reached.
        assertTrue(near(saved.getPixel(50, 100), Color.RED));
        assertTrue(near(saved.getPixel(200, 100), Color.BLUE));
        assertTrue(near(saved.getPixel(50, 20), Color.BLUE));
    }

    @Test
    public void graffitiClearForgetsStrokes() throws Exception {
        PsGraffitiActivity activity = open(PsGraffitiActivity.class, TestUtil.picture(400, 200, Color.BLUE), 0);
        GraffitiView graffiti = activity.findViewById(R.id.graffiti);
        TestUtil.stroke(graffiti, 10, 10, 100, 100);
        activity.findViewById(R.id.qib_clear).performClick();
        assertFalse(graffiti.isPaint());
        // After clearing, the paint layer is transparent (0) where the stroke passed.
        assertEquals(0, graffiti.getPaintBit().getPixel(50, 50));
    }

    /**
     * A sawtooth in x, so that pixels a block apart differ unless pixelated together.
     */
    private static String sawtooth() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            // The red channel is x * 8 % 256, which repeats every 32 px. For example, x = 41 gives
            // 328 % 256 = 72, and x = 48 gives 384 % 256 = 128.
            for (int y = 0; y < 400; y++) bitmap.setPixel(x, y, Color.rgb(x * 8 % 256, 0, 0));
        }
        File file = File.createTempFile("sawtooth", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void mosaicPixelatesStrokesWithUndo() throws Exception {
        PsMosaicActivity activity = open(PsMosaicActivity.class, sawtooth(), 0);
        // The mosaic bitmap is loaded after layout, so the test waits for it before touching.
        TestUtil.waitFor(() -> ((MosaicView) activity.findViewById(R.id.mosaic)).getImageBitmap() != null);
        MosaicView mosaic = activity.findViewById(R.id.mosaic);
        // The picture is square, so this view y corresponds to picture row 205.
        float y = mosaic.getHeight() * 205 / 400f;
        TestUtil.stroke(mosaic, 0, y, mosaic.getWidth(), y);
        assertTrue(mosaic.isMosaic());
        activity.findViewById(R.id.qib_undo).performClick();
        assertFalse(mosaic.isMosaic());
        // After undo, pixel (41, 205) has its original sawtooth value, 72, again.
        assertEquals(mosaic.getImageBitmap().getPixel(41, 205), Color.rgb(41 * 8 % 256, 0, 0));
        TestUtil.stroke(mosaic, 0, y, mosaic.getWidth(), y);
        Bitmap saved = save(activity);
        assertEquals(400, saved.getWidth());
        // inside the stroke a 10 px block is one colour; outside it the sawtooth stays
        assertEquals(Color.red(saved.getPixel(41, 205)), Color.red(saved.getPixel(48, 205)), 12);
        assertNotEquals(Color.red(saved.getPixel(41, 20)), Color.red(saved.getPixel(48, 20)), 12);
        assertEquals(Color.red(saved.getPixel(48, 20)), 48 * 8 % 256, 12);
    }

    @Test
    public void mosaicClearLeavesNothingToSave() throws Exception {
        // a file that is not a picture leaves nothing to clear
        File text = File.createTempFile("text", ".png");
        // An empty temp file cannot be decoded, so the screen shows its error dialog instead of a
        // picture.
        PsMosaicActivity broken = open(PsMosaicActivity.class, text.getAbsolutePath(), 0);
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片错误") != null);
        // Clearing with no picture loaded must not throw.
        broken.findViewById(R.id.qib_clear).performClick();
        PsMosaicActivity activity = open(PsMosaicActivity.class, TestUtil.picture(100, 100, Color.RED), 0);
        MosaicView mosaic = activity.findViewById(R.id.mosaic);
        TestUtil.stroke(mosaic, 0, 10, 50, 10);
        TestUtil.stroke(mosaic, 0, 60, 50, 60);
        // Clearing drops both strokes, so saving afterwards finishes the screen without starting
        // the save screen.
        activity.findViewById(R.id.qib_clear).performClick();
        assertFalse(mosaic.isMosaic());
        activity.findViewById(R.id.top_bar_right_image).performClick();
        TestUtil.waitFor(activity::isFinishing);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editorTextStickerIsEditedAndDrawnIn() throws Exception {
        PictureEditorActivity activity = open(PictureEditorActivity.class, TestUtil.picture(400, 300, Color.BLUE), 0);
        activity.findViewById(R.id.qtv_add_text).performClick();
        TxtInputDialog dialog = (TxtInputDialog) ShadowDialog.getLatestDialog();
        View sure = TestUtil.findText(dialog.getWindow().getDecorView(), "确定");
        // The dialog's text starts out empty, so this first confirm is refused.
        sure.performClick();
        // empty text is refused with the hint
        assertTrue(dialog.isShowing());
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        // The text is set through the dialog itself rather than typed.
        dialog.setTxtInputDefaultTxt("HELLO");
        sure.performClick();
        assertFalse(dialog.isShowing());
        StickerView sticker = activity.findViewById(R.id.sticker);
        assertEquals("HELLO", sticker.getCurrentSticker().getText());
        // the edit icon sits at the top right corner
        RectF bounds = sticker.getCurrentSticker().getBounds();
        // The two points are the same, so this sends a down and an up at the sticker's top-right
        // corner, which is a tap on the edit icon.
        TestUtil.stroke(sticker, bounds.right, bounds.top, bounds.right, bounds.top);
        Dialog edit = ShadowDialog.getLatestDialog();
        // Editing opens a second dialog instead of reusing the first one.
        assertTrue(edit != dialog && edit.isShowing());
        ((TxtInputDialog) edit).setTxtInputDefaultTxt("HELLO WORLD");
        TestUtil.findText(edit.getWindow().getDecorView(), "确定").performClick();
        assertEquals("HELLO WORLD", sticker.getCurrentSticker().getText());
        Bitmap saved = save(activity);
        int red = 0;
        for (int x = 0; x < 400; x++) {
            // On the blue picture, a pixel with red above 128 can only come from the drawn-in
            // text, so more than 50 of them in rows 100 to 199 show the sticker was saved into the
            // picture.
            for (int y = 100; y < 200; y++) if (Color.red(saved.getPixel(x, y)) > 128) red++;
        }
        assertTrue(red > 50);
        assertTrue(near(saved.getPixel(5, 5), Color.BLUE));
    }

    @Test
    public void editorFilterChangesColours() throws Exception {
        PictureEditorActivity activity = open(PictureEditorActivity.class, TestUtil.picture(100, 80, Color.rgb(30, 60, 200)), 1);
        RecyclerView filters = activity.findViewById(R.id.recycler_filter);
        // Mode 1 opens the filter list. The test waits until more than three filters are bound, so
        // that the 黑白 entry can be found.
        TestUtil.waitFor(() -> filters.getChildCount() > 3);
        TestUtil.findText(filters, "黑白").performClick();
        int gray = save(activity).getPixel(50, 40);
        // A grey result has red, green and blue within 6 of each other, whatever the blue-heavy
        // input was.
        assertEquals(Color.red(gray), Color.blue(gray), 6);
        assertEquals(Color.green(gray), Color.blue(gray), 6);
    }

    @Test
    public void editorClipsToTheChosenRatio() throws Exception {
        PictureEditorActivity activity = open(PictureEditorActivity.class, TestUtil.picture(400, 300, Color.GREEN), 2);
        activity.findViewById(R.id.qtv_ratio_16_9).performClick();
        // Mode 2 opens clipping. The clip view's width-to-height ratio must match 16:9 within
        // 0.02.
        assertEquals(16 / 9f, (float) activity.findViewById(R.id.v_clip).getLayoutParams().width / activity.findViewById(R.id.v_clip).getLayoutParams().height, 0.02);
        Bitmap saved = save(activity);
        assertEquals(400, saved.getWidth());
        // The full 400 px width is kept, and 400 * 9 / 16 = 225 rows are kept.
        assertEquals(225, saved.getHeight());
    }
}
