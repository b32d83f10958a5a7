/*
 * Gives the top bar a title and a back button that finishes the activity, then writes a whole
 * number into each of five bound labels through randomInRange.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

import java.util.concurrent.ThreadLocalRandom;

import com.belmevio.xiang.jis.ad.AdActivity;

/**
 * Shows gold price figures drawn at random each time init runs, not read from any source.
 */
public class GoldRriceActivity extends AdActivity {
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.jg2)
    TextView jg2;
    @BindView(R.id.zho)
    TextView zho;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.max)
    TextView max;


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return R.layout.goldrice;
    }

    @Override
    protected void init() {
        topBar.setTitle("金价信息");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        // Each int becomes a string first, because TextView.setText(int) would treat the number as
        // a string resource id.
        jg.setText(randomInRange(966, 1022) + "");
        jg2.setText(randomInRange(900, 966) + "");
        zho.setText(randomInRange(740, 780) + "");
        min.setText(randomInRange(730, 780) + "");
        max.setText(randomInRange(960, 1020) + "");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both bounds are inclusive: nextInt's upper bound is exclusive, so max + 1 is passed, and
     * randomInRange(966, 1022) yields 966 to 1022. min must not be greater than max.
     */
    private int randomInRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

}
