package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

/**
 * Fills topBar and rv from the inflated view by id. unbind does nothing, so both fields stay set
 * afterwards.
 */
public class GoldCoinPuzzleActivity_ViewBinding implements Unbinder {

    @UiThread
    public GoldCoinPuzzleActivity_ViewBinding(GoldCoinPuzzleActivity target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = c_2.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
