/*
 * Covers the Mine screen, the screens its rows open, and sending feedback. The first test flips
 * personalized recommendation through TTAdManagerHolder, checks the toast and the ad SDK's config
 * data, then clicks each row and checks the activity and type it starts. The second test submits
 * feedback through FeedbackActivity and reads back the line the local test server stored.
 */
package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belmevio.xiang.jis.activity.AboutActivity;
import com.belmevio.xiang.jis.activity.FeedbackActivity;
import com.belmevio.xiang.jis.activity.MineActivity;
import com.belmevio.xiang.jis.activity.PrivacyActivity;
import com.belmevio.xiang.jis.ad.AdConfig;
import com.belmevio.xiang.jis.ad.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void mineScreenTogglesRecommendationAndOpensRows() {
        // Set before the screen is built, because the screen shows the record number when it is
        // created.
        AdConfig.AppRecordNumber = "ICP备1号";
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        assertEquals("ICP备1号", ((TextView) mine.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertTrue(TTAdManagerHolder.getNoticeState());
        mine.findViewById(R.id.qib_user_notice).performClick();
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Switching the recommendation off writes a value of "0" into the ad SDK's config data.
        assertTrue(TTAdSdk.getConfig().getData().contains("\"value\":\"0\""));
        TestUtil.waitFor(() -> true);
        mine.findViewById(R.id.qib_user_notice).performClick();
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());

        // Both privacy rows open PrivacyActivity and are told apart by type 0 and type 1; only
        // those two intents carry a type.
        int[] rows = {R.id.layoutPrivacy, R.id.policy, R.id.feedback, R.id.layoutAbout};
        Class<?>[] screens = {PrivacyActivity.class, PrivacyActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TestUtil.waitFor(() -> true);
            mine.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(mine).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i < 2) assertEquals(i, intent.getIntExtra("type", -1));
        }
        // Type 1 shows the user_policy string as its content.
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals(mine.getString(R.string.user_policy), ((TextView) policy.findViewById(R.id.tv_content)).getText().toString());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        // The old file is removed, so a missing file after the empty submit shows that no request
        // was sent.
        Path feedback = TestUtil.server().resolve("feedback.txt");
        Files.deleteIfExists(feedback);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // empty feedback is refused here, with a tip
        activity.findViewById(R.id.qtv_submit).performClick();
        assertNotNull(TestUtil.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入反馈内容"));
        assertFalse(Files.exists(feedback));
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("滤镜再多一些");
        activity.findViewById(R.id.qtv_submit).performClick();
        TestUtil.waitFor(activity::isFinishing);
        // The server stores one line for each submission: the package name, a tab, the text and a
        // newline.
        assertEquals("com.belmevio.xiang.jis\t滤镜再多一些\n", Files.readString(feedback));
        assertEquals("提交成功，感谢你的反馈", ShadowToast.getTextOfLatestToast());
    }
}
