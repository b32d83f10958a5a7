/*
 * Fills a GoldCoinPuzzleActivity's top bar and RecyclerView fields from a view tree, each found by
 * id and checked by type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

public class GoldCoinPuzzleActivity_ViewBinding implements Unbinder {

    @UiThread
    public GoldCoinPuzzleActivity_ViewBinding(GoldCoinPuzzleActivity target, View source) {
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
        // another class.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
