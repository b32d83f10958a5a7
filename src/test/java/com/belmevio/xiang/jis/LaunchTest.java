/*
 * Exercises the launch path against the local test server. This covers StartActivity's privacy
 * prompt, LauncherActivity reading the ad config and then showing or skipping the splash, retries
 * on server errors, and the home screen's entries. setUp gets the server's folder from
 * TestUtil.server and resets the static AdConfig fields that launches read and change. launch
 * writes one config answer into that folder and then runs LauncherActivity until it starts
 * MainActivity, so each call sees only the flags that answer leaves behind.
 */
package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belmevio.xiang.jis.activity.CameraActivity;
import com.belmevio.xiang.jis.activity.LauncherActivity;
import com.belmevio.xiang.jis.activity.MainActivity;
import com.belmevio.xiang.jis.activity.MineActivity;
import com.belmevio.xiang.jis.activity.PictureEditorActivity;
import com.belmevio.xiang.jis.activity.PsGraffitiActivity;
import com.belmevio.xiang.jis.activity.PsMosaicActivity;
import com.belmevio.xiang.jis.activity.StartActivity;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchTest {
    private Path server;

    @Before
    public void setUp() throws Exception {
        server = TestUtil.server();
        // Every test starts with ads on and the splash shown, with an empty record number and
        // splash id, so the values asserted later must come from a launch.
        AdConfig.adDisable = false;
        AdConfig.isShowSplashAd = true;
        AdConfig.AppRecordNumber = "";
        AdConfig.setSplashCodeId("");
    }

    @Test
    public void privacyPromptUntilAgreed() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining finishes StartActivity without starting anything, as the next two lines check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestUtil.waitFor(first::isFinishing);
        assertNull(shadowOf(first).getNextStartedActivity());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt comes back on the next launch because declining recorded nothing; the dialog
        // must be a new one and must be showing.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.waitFor(start::isFinishing);
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // agreed: later launches go straight on
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        // After agreeing, StartActivity finishes during setup itself, and the latest dialog is
        // still the one answered above, so no new prompt was created.
        assertTrue(later.isFinishing());
        assertEquals(again, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Launches with the given config answer and waits for the home screen to be started.
     */
    private LauncherActivity launch(String config) throws Exception {
        // A null config leaves the answer file as it is, or missing; otherwise writeString
        // replaces the whole answer before the launch requests it.
        if (config != null) Files.writeString(server.resolve("config").resolve(TestUtil.CONFIG), config);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // peek leaves the intent queued, so the get on the next line still finds it.
        TestUtil.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        return launcher;
    }

    @Test
    public void splashShowsWithTheServersConfig() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        TestUtil.waitFor(() -> splash.getChildCount() > 0);
        assertFalse(AdConfig.adDisable);
        // The expected ids and the record number are the values in the test server's config
        // answer.
        assertEquals("880000002", AdConfig.getVideoCodeId());
        assertEquals("64a0c0d0a1a164591b4a6e21", AdConfig.UmengId);
        assertEquals(0, AdConfig.vacation);
        assertEquals(1, AdConfig.adMode);
        assertEquals("ICP备2023000000号-1A", ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText().toString());
        // While the splash is up, nothing is started; the home screen opens only once its first
        // child is clicked.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // skipping the splash goes home
        splash.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configSwitchesTurnAdsOff() throws Exception {
        // The stock answer is read once, and each launch below changes just one field of it.
        String config = Files.readString(server.resolve("config").resolve(TestUtil.CONFIG));
        // Each of these three edits alone turns ads off: a changed version value, closeAd set to
        // 1, or an empty splash id.
        launch(config.replace("\"vivo\": \"2.0\"", "\"vivo\": \"2.1\""));
        assertTrue(AdConfig.adDisable);
        launch(config.replace("\"closeAd\": 0", "\"closeAd\": 1"));
        assertTrue(AdConfig.adDisable);
        launch(config.replace("\"splashCodeId\": \"880000001\"", "\"splashCodeId\": \"\""));
        assertTrue(AdConfig.adDisable);
        // splash switched off: ads stay on, no splash
        AdConfig.setSplashCodeId("");
        // Clearing the splash id first means that ads staying on here shows the answer set it
        // again, while isShowSplashAd 1 leaves the splash container empty.
        LauncherActivity launcher = launch(config.replace("\"isShowSplashAd\": 0", "\"isShowSplashAd\": 1"));
        assertFalse(AdConfig.adDisable);
        assertEquals(0, ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount());
        // refused answers only read closeAd; the ids are left alone
        AdConfig.setSplashCodeId("");
        // A body code of 500 with closeAd 1 still disables ads, and the splash id cleared just
        // above stays empty, showing that the ids were not read.
        launch(config.replace("\"code\": 200", "\"code\": 500").replace("\"closeAd\": 0", "\"closeAd\": 1"));
        assertTrue(AdConfig.adDisable);
        assertEquals("", AdConfig.getSplashCodeId());
        // an unknown package answers 404
        AdConfig.adDisable = false;
        // adDisable was put back to false just above, so only the 404 answer for the missing file
        // can set it again.
        Files.delete(server.resolve("config").resolve(TestUtil.CONFIG));
        launch(null);
        assertTrue(AdConfig.adDisable);
    }

    @Test
    public void serverErrorsAreTriedThreeTimes() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system choose a free port; every request is counted and answered 500
        // with no body (length -1).
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The base URL is pointed at the failing server, and the finally block restores it from
        // resources even if launch throws.
        RxHttp.setBaseUrl("http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            launch(null);
        } finally {
            failing.stop(0);
            RxHttp.setBaseUrl(App.getContext().getString(R.string.api_base_url));
        }
        // Exactly three requests reach the server, after which the launch gives up, disables ads
        // and still goes home.
        assertEquals(3, requests.get());
        assertTrue(AdConfig.adDisable);
    }

    /**
     * Clicks a home entry, expects a GET_CONTENT picker, answers it with a 10 by 10 red picture
     * file, and returns the intent started next; the Picture extra must name a file of the same
     * length as the one picked.
     */
    private static Intent pick(MainActivity main, int entry) throws Exception {
        main.findViewById(entry).performClick();
        TestUtil.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = new File(TestUtil.picture(10, 10, Color.RED));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(new File(next.getStringExtra("Picture")).length() == picture.length());
        return next;
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        // With ads off, each entry starts its screen at once, without a video first.
        TestUtil.ads(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_mine).performClick();
        TestUtil.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_camera).performClick();
        TestUtil.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        int[] editors = {R.id.iv_edit, R.id.iv_filter, R.id.iv_clip};
        // The edit, filter and clip entries all open PictureEditorActivity, with Mode 0, 1 and 2
        // in that order.
        for (int mode = 0; mode < 3; mode++) {
            Intent editor = pick(main, editors[mode]);
            assertEquals(PictureEditorActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals(mode, editor.getIntExtra("Mode", -1));
        }
        assertEquals(PsGraffitiActivity.class.getName(), pick(main, R.id.iv_graffiti).getComponent().getClassName());
        assertEquals(PsMosaicActivity.class.getName(), pick(main, R.id.iv_mosaic).getComponent().getClassName());
    }

    @Test
    public void homeEntryWaitsForTheVideoAd() {
        TestUtil.ads(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the feed ad shows the ads are loaded before the entry is clicked.
        TestUtil.waitFor(() -> ((FrameLayout) main.findViewById(R.id.fl_feed)).getChildCount() > 0);
        main.findViewById(R.id.iv_mine).performClick();
        // With ads on, the first entry shows the video dialog instead of starting MineActivity;
        // clicking the dialog's first content child lets the start go ahead.
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog video = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
        TestUtil.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(MineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // one video a launch: the next entry goes straight on
        main.findViewById(R.id.iv_camera).performClick();
        TestUtil.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
