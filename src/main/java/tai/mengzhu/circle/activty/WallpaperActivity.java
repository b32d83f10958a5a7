/*
 * Shows a two-column grid of wallpaper images taken from BiZhiModel.getData() and opens
 * ImgDetailActivity for the tapped one. init sets the title, makes the back button call finish,
 * then builds the grid. A tap stores the item in selectedImage, which openSelectedImage reads and
 * clears straight away, so the field holds a value only during one click.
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
import tai.mengzhu.circle.adapter.Tab5Adapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BiZhiModel;

public class WallpaperActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private Tab5Adapter adapter;
    private String selectedImage;

    private void setupRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // The span count 2 matches the GridLayoutManager above, and both gap values are 13 dp
        // converted to pixels for the current screen density.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 13), QMUIDisplayHelper.dp2px(mActivity, 13)));
        adapter = new Tab5Adapter(BiZhiModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClicked(adapter1, view, position));
    }

    private void onItemClicked(BaseQuickAdapter clickedAdapter, View view, int position) {
        // Reads the item through the field adapter rather than the callback's clickedAdapter; the
        // listener is set on that same Tab5Adapter, so both are one object.
        selectedImage = adapter.getItem(position);
        openSelectedImage();
    }

    private void openSelectedImage() {
        // A null entry in the data skips the launch.
        if (selectedImage != null) {
            ImgDetailActivity.start(mActivity, selectedImage, 0);
        }
        // Cleared even when nothing was launched, so no old path carries over into the next click.
        selectedImage = null;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallpaper;
    }

    @Override
    protected void init() {
        topBar.setTitle("财富壁纸");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onCloseClicked(v));
        setupRecyclerView();
    }
}
