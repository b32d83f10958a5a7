/*
 * Runs the activities and adapters of the tai.mengzhu.circle package inside this app. It checks
 * gold price ranges, wallpaper detail and download, the puzzle grid and game, the currency
 * converter, the material lists opening graffiti, text extraction with its use counter, and
 * adapter binding. setUp turns ads off and starts the test server before each test. cell waits for
 * a RecyclerView row to be bound, and the other helpers click keys, read texts and render text
 * into pictures for extraction.
 */
package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.xiang.jis.activity.PsGraffitiActivity;
import com.belmevio.xiang.jis.adapter.LoginMineAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.DistinguishActivity;
import tai.mengzhu.circle.activty.GoldCoinPuzzleActivity;
import tai.mengzhu.circle.activty.GoldRriceActivity;
import tai.mengzhu.circle.activty.HbActivity;
import tai.mengzhu.circle.activty.HomeActivity;
import tai.mengzhu.circle.activty.ImgDetailActivity;
import tai.mengzhu.circle.activty.PuzzleActivity;
import tai.mengzhu.circle.activty.WallpaperActivity;
import tai.mengzhu.circle.adapter.HomeAdapter1;
import tai.mengzhu.circle.adapter.HomeAdapter2;
import tai.mengzhu.circle.adapter.HomeAdapter3;
import tai.mengzhu.circle.adapter.HomeAdapter4;
import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.entity.BiZhiModel;
import tai.mengzhu.circle.entity.GongLueModel;
import tai.mengzhu.circle.entity.JiQiaoModel;
import tai.mengzhu.circle.entity.SuCaiMomdel;
import tai.mengzhu.circle.util.SpStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherVersionsTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.ads(false);
        TestUtil.server();
    }

    /**
     * Waits until the row at this adapter position has a view holder and then returns its item
     * view; a position that never gets laid out keeps the wait going.
     */
    private static View cell(RecyclerView rv, int position) {
        TestUtil.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void goldPricesAreInTheirRanges() {
        GoldRriceActivity activity = Robolectric.buildActivity(GoldRriceActivity.class).setup().get();
        // Each entry is a view id followed by an inclusive minimum and maximum; the shown text
        // must parse as an int.
        int[][] ranges = {{R.id.jg, 966, 1022}, {R.id.jg2, 900, 966}, {R.id.zho, 740, 780}, {R.id.min, 730, 780}, {R.id.max, 960, 1020}};
        for (int[] range : ranges) {
            int value = Integer.parseInt(((TextView) activity.findViewById(range[0])).getText().toString());
            assertTrue(value >= range[1] && value <= range[2]);
        }
    }

    @Test
    public void wallpaperOpensDetailThatDownloads() throws Exception {
        WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Clicking row 1 opens the detail screen with the second wallpaper in BiZhiModel's list.
        cell(wallpaper.findViewById(R.id.rv), 1).performClick();
        Intent detail = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(BiZhiModel.getData().get(1), detail.getStringExtra("img"));

        // The storage permission is granted so the download can write, and the gallery's file
        // count is taken first.
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = new File(App.getContext().getImgPath());
        int before = gallery.list().length;
        ImgDetailActivity.start(wallpaper, "http://127.0.0.1:8080/none.jpg", 0);
        ImgDetailActivity unreachable = TestUtil.next(wallpaper, ImgDetailActivity.class);
        // Toasts are cleared just before both downloads: the unreachable one and the local 60 by
        // 40 picture. The wait then needs exactly one toast, and the gallery must grow by exactly
        // one file.
        ShadowToast.reset();
        unreachable.findViewById(R.id.ivDownload).performClick();
        ImgDetailActivity.start(wallpaper, TestUtil.picture(60, 40, Color.RED), 0);
        ImgDetailActivity local = TestUtil.next(wallpaper, ImgDetailActivity.class);
        local.findViewById(R.id.ivDownload).performClick();
        TestUtil.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(before + 1, gallery.list().length);
    }

    @Test
    public void puzzleShufflesSwapsAndIsSolved() throws Exception {
        GoldCoinPuzzleActivity grid = Robolectric.buildActivity(GoldCoinPuzzleActivity.class).setup().get();
        ((ViewGroup) cell(grid.findViewById(R.id.rv), 2)).findViewById(R.id.cover).performClick();
        assertEquals(GongLueModel.getData().get(2).img, shadowOf(grid).getNextStartedActivity().getStringExtra("img"));

        // equal gaps: every cell gives up the same width, 18 dp (36 px) between columns
        RecyclerView cells = grid.findViewById(R.id.rv);
        for (int position = 0; position < 6; position++) {
            android.graphics.Rect offsets = new android.graphics.Rect();
            cells.getItemDecorationAt(0).getItemOffsets(offsets, cell(cells, position), cells, new RecyclerView.State());
            assertEquals(24, offsets.left + offsets.right);
            // Worked through: left plus right is 24 for every cell, and left is 0, 12 and 24 in
            // columns 0, 1 and 2, so right is 24, 12 and 0. Top is 0 in the first row (positions 0
            // to 2) and 20 in the second.
            assertEquals(position % 3 * 12, offsets.left);
            assertEquals(position < 3 ? 0 : 20, offsets.top);
        }

        // A 90 by 90 picture is cut into nine pieces, and the wait lasts until the adapter holds
        // all nine.
        PuzzleActivity.start(grid, TestUtil.picture(90, 90, Color.BLUE));
        PuzzleActivity puzzle = TestUtil.next(grid, PuzzleActivity.class);
        RecyclerView rv = puzzle.findViewById(R.id.rv);
        TestUtil.waitFor(() -> rv.getAdapter().getItemCount() == 9);
        List<Integer> order = ((BaseQuickAdapter<Integer, BaseViewHolder>) rv.getAdapter()).getData();
        // The pieces start shuffled, so the order cannot be 0 to 8.
        assertNotEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8), order);
        // Solves the puzzle by swaps. For each slot i, the test finds where piece i sits and taps
        // slot i, then that slot. For example, with 4, 0, … piece 0 is at 1, and tapping 0 then 1
        // swaps them. Pieces already placed never move again, because the other slot is always
        // further on. After slot 8, the completion dialog is expected.
        for (int i = 0; i < 9; i++) {
            int target = i;
            int at = ((BaseQuickAdapter<Integer, BaseViewHolder>) rv.getAdapter()).getData().indexOf(target);
            if (at == i) continue;
            cell(rv, i).performClick();
            cell(rv, at).performClick();
            assertEquals(target, (int) ((BaseQuickAdapter<Integer, BaseViewHolder>) rv.getAdapter()).getData().get(i));
        }
        assertNotNull(TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拼图完成"));
    }

    /**
     * Clicks the keys in order, calling waitFor before each click.
     */
    private static void press(HbActivity hb, int... keys) {
        for (int key : keys) {
            TestUtil.waitFor(() -> true);
            hb.findViewById(key).performClick();
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void currencyConverter() {
        HbActivity hb = Robolectric.buildActivity(HbActivity.class).setup().get();
        assertEquals("人民币 CNY", text(hb, R.id.qib1));
        assertEquals("美元 USD", text(hb, R.id.qib2));
        // Typing 100 with CNY first gives 14.08 USD. The swap key then puts USD first, and the
        // same 100 reads 710.00.
        press(hb, R.id.tvnum1, R.id.tvnum0, R.id.tvnum0);
        assertEquals("100", text(hb, R.id.tvsum1));
        assertEquals("14.08", text(hb, R.id.tvsum2));
        press(hb, R.id.qib3);
        assertEquals("美元 USD", text(hb, R.id.qib1));
        assertEquals("710.00", text(hb, R.id.tvsum2));
        // pick euro as the first currency
        press(hb, R.id.qib1);
        ViewGroup content = hb.findViewById(android.R.id.content);
        // The currency list is the ListView in the view last added under the content frame; item 2
        // is the euro, and 100 EUR then reads 780.00.
        ListView list = (ListView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        list.performItemClick(null, 2, 2);
        assertEquals("欧元 EUR", text(hb, R.id.qib1));
        assertEquals("780.00", text(hb, R.id.tvsum2));
        // Delete drops the last digit, so 100 becomes 10 and reads 78.00. Two more deletes empty
        // both fields, and a delete on empty input is allowed before 5 and the clear key set both
        // fields to 0.
        press(hb, R.id.tvdel);
        assertEquals("78.00", text(hb, R.id.tvsum2));
        press(hb, R.id.tvdel, R.id.tvdel);
        assertEquals("", text(hb, R.id.tvsum2));
        press(hb, R.id.tvdel, R.id.tvnum5, R.id.tvc);
        assertEquals("0", text(hb, R.id.tvsum1));
        assertEquals("0", text(hb, R.id.tvsum2));
    }

    @Test
    public void materialsOpenGraffiti() {
        String[] types = {"1", "2", "3"};
        // The lists are not in order: type 2 pairs with getData3 and type 3 with getData2.
        List<List<String>> data = Arrays.asList(SuCaiMomdel.getData1(), SuCaiMomdel.getData3(), SuCaiMomdel.getData2());
        for (int i = 0; i < 3; i++) {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("type", types[i])).setup().get();
            // The draw button in row 1 opens graffiti with that row's picture, and the wait lasts
            // until the image view has a drawable.
            cell(home.findViewById(R.id.rv), 1).findViewById(R.id.draw_btn).performClick();
            PsGraffitiActivity graffiti = TestUtil.next(home, PsGraffitiActivity.class);
            assertEquals(data.get(i).get(1), graffiti.getIntent().getStringExtra("Picture"));
            TestUtil.waitFor(() -> ((ImageView) graffiti.findViewById(R.id.image)).getDrawable() != null);
        }
    }

    /**
     * Draws the text in 64 px type on a white 640 by 160 bitmap, with the baseline at (20, 100),
     * saves it as a temporary PNG and returns that file's path.
     */
    private static String printed(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(64);
        new Canvas(bitmap).drawText(text, 20, 100, paint);
        File file = File.createTempFile("text", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static DistinguishActivity distinguish(String path) {
        return Robolectric.buildActivity(DistinguishActivity.class, new Intent().putExtra("PicturePath", path)).setup().get();
    }

    @Test
    public void textIsExtractedCopiedAndShared() throws Exception {
        // The text extracted from the rendered picture fills the edit box; copy puts it on the
        // clipboard.
        DistinguishActivity activity = distinguish(printed("HELLO WORLD"));
        EditText text = activity.findViewById(R.id.et_distinguish);
        TestUtil.waitFor(() -> text.length() > 0);
        assertEquals("HELLO WORLD", text.getText().toString());
        activity.findViewById(R.id.qib_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share starts a chooser whose wrapped intent carries the text as EXTRA_TEXT.
        activity.findViewById(R.id.qib_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("HELLO WORLD", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // an empty box has nothing to copy
        text.setText("");
        // With the box empty, copy shows a tip and the clipboard keeps the earlier text.
        activity.findViewById(R.id.qib_copy).performClick();
        assertNotNull(TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "无内容可复制"));
        assertEquals("HELLO WORLD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        EditText chinese = distinguish(printed("你好世界")).findViewById(R.id.et_distinguish);
        TestUtil.waitFor(() -> chinese.length() > 0);
        assertEquals("你好世界", chinese.getText().toString());
    }

    @Test
    public void extractionErrorsAndUseCount() {
        // The use count lives in the store named sp, and clearing it first makes the counts below
        // predictable.
        SpStore sp = new SpStore(App.getContext(), "sp");
        sp.clear();
        DistinguishActivity unreadable = distinguish("/nonexistent.png");
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "文件错误") != null);
        // the loading dialog is gone, so Back works again
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && TestUtil.findText(d.getWindow().getDecorView(), "正在提取...") != null));
        // After one attempt on a cleared store, the count reads 2, even though the file could not
        // be read.
        assertEquals(2, sp.getInt("times", 1));
        // the tenth count clears the store instead of extracting
        sp.putInt("times", 10);
        ShadowDialog.reset();
        distinguish("/nonexistent.png");
        assertEquals(1, sp.getInt("times", 1));
        TestUtil.waitFor(() -> true);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(distinguish(null).isFinishing());
    }

    @Test
    public void keptAdaptersBindTheirRows() {
        RecyclerView parent = new RecyclerView(App.getContext());
        parent.setLayoutManager(new LinearLayoutManager(App.getContext()));
        ArticleModel article = new ArticleModel("title", "http://127.0.0.1:8080/a.jpg", "description", "b1/1.txt");
        JiQiaoModel tip = new JiQiaoModel("tip", "http://127.0.0.1:8080/b.jpg", "a1/a1.txt", "128");
        // Each case holds an adapter, its single item, a view id in the bound row and the expected
        // text, or null for rows that show only an image.
        Object[][] cases = {
                {new HomeAdapter1(), article, R.id.tv, "title"},
                {new HomeAdapter2(), article, R.id.des, "description"},
                {new HomeAdapter3(), tip, R.id.img, null},
                {new HomeAdapter4(), tip, R.id.popularity, "128"},
                {new Tab4Adapter(), R.mipmap.img_default, R.id.img, null},
                {new LoginMineAdapter(new ArrayList<>()), R.mipmap.img_default, R.id.iv_item, null},
        };
        for (Object[] c : cases) {
            BaseQuickAdapter<Object, BaseViewHolder> adapter = (BaseQuickAdapter<Object, BaseViewHolder>) c[0];
            parent.setAdapter(adapter);
            adapter.setList(Arrays.asList(c[1]));
            // The holder is created for view type 0 and bound to position 0 directly, without a
            // layout pass; setAdapter runs first so the adapter has a parent to inflate rows
            // against.
            BaseViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, 0);
            View view = holder.getView((int) c[2]);
            if (c[3] != null) assertEquals(c[3], ((TextView) view).getText().toString());
        }
    }
}
