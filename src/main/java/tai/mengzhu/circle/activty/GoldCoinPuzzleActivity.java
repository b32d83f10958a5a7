/*
 * Shows a three-column grid of puzzle entries from GongLueModel.getData() and opens PuzzleActivity
 * with the picture of whichever entry's cover is tapped. ButterKnife supplies the two views, init
 * builds the grid, and the back button finishes the activity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

import com.belmevio.xiang.jis.ad.AdActivity;
import tai.mengzhu.circle.adapter.Tab4Adapter2;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.GongLueModel;

public class GoldCoinPuzzleActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getContentViewId() {
        return R.layout.goldcoinpuzzle;
    }

    @Override
    protected void init() {
        topBar.setTitle("金币拼图");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The spacing arguments are written in dp and turned into pixels for this device before
        // the decoration gets them; the first argument matches the three grid columns.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 18)));
        Tab4Adapter2 tab4Adapter2 = new Tab4Adapter2(R.layout.pintu_item, GongLueModel.getData());
        rv.setAdapter(tab4Adapter2);
        // Only taps on the child view cover reach the child-click listener; taps elsewhere in a
        // cell do nothing.
        tab4Adapter2.addChildClickViewIds(R.id.cover);
        tab4Adapter2.setOnItemChildClickListener((adapter, view, position) -> onItemClick(tab4Adapter2, adapter, view, position));
    }

    private GongLueModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(Tab4Adapter2 tab4Adapter2, BaseQuickAdapter adapter, View view, int position) {
        // position comes from the child-click callback and indexes the same list that was given to
        // the adapter.
        selectedModel = tab4Adapter2.getItem(position);
        PuzzleActivity.start(mContext, selectedModel.img);
    }
}
