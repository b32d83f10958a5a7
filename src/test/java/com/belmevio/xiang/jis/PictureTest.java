package com.belmevio.xiang.jis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.belmevio.xiang.jis.activity.PsSaveActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PictureTest {

    @Before
    public void setUp() {
        TestUtil.ads(false);
    }

    @Test
    public void saveScreenCopiesToGalleryAndShares() throws Exception {
        String picture = TestUtil.picture(40, 30, Color.RED);
        PsSaveActivity save = Robolectric.buildActivity(PsSaveActivity.class, PsSaveActivity.Companion.showIntent(App.getContext(), picture)).setup().get();
        File gallery = new File(App.getContext().getImgPath());
        int before = gallery.list().length;
        save.findViewById(R.id.qtv_share).performClick();
        TestUtil.waitFor(() -> shadowOf(save).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertEquals(before + 1, gallery.list().length);
        // the copy is made once: save now just closes
        save.findViewById(R.id.qtv_save).performClick();
        assertTrue(save.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        assertEquals(before + 1, gallery.list().length);
    }

    @Test
    public void saveScreenWithoutPictureCloses() {
        PsSaveActivity save = Robolectric.buildActivity(PsSaveActivity.class).setup().get();
        assertTrue(save.isFinishing());
    }
}
