/*
 * Shows a three-column grid of items from SuCaiMomdel, choosing the list from the "type" extra
 * passed to start(). Tapping an item's draw button opens PsGraffitiActivity with that item. init()
 * sets up the grid, adapter and click handler first and then swaps in the chosen list. The handler
 * reads the item from whatever list the adapter currently holds.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.activity.PsGraffitiActivity;

import com.belmevio.xiang.jis.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.SuCaiMomdel;

public class HomeActivity extends AdActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    private HomeAdapter adapter;
    /**
     * The item last picked through a draw button; it is overwritten on each tap.
     */
    private String selected;

    private String typeName;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        int spanCount = 3;
        // This is null when the activity was started without the extra; the string switch below
        // then throws NullPointerException.
        typeName = getIntent().getStringExtra("type");
        rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        // The two pixel sizes are 16dp and 8dp converted with the screen density, for example 32px
        // and 16px at density 2.0.
        rv.addItemDecoration(new GridSpaceItemDecoration(spanCount, QMUIDisplayHelper.dp2px(mContext, 16), QMUIDisplayHelper.dp2px(mContext, 8)));
        // Starts with data set 1, which stays shown for any type other than "1", "2" or "3".
        adapter = new HomeAdapter(SuCaiMomdel.getData1());
        rv.setAdapter(adapter);
        // Only taps on the draw_btn child inside an item trigger the listener below.
        adapter.addChildClickViewIds(R.id.draw_btn);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            selected = adapter.getItem(position);
            PsGraffitiActivity.Companion.show(mContext, selected);
        });
        switch (typeName) {
            case "1": {
                topBar.setTitle("");
                adapter.setList(SuCaiMomdel.getData1());
            }
            break;
            case "2": {
                topBar.setTitle("");
                // Type "2" loads data set 3, and type "3" loads data set 2.
                adapter.setList(SuCaiMomdel.getData3());
            }
            break;
            case "3": {
                topBar.setTitle("");
                adapter.setList(SuCaiMomdel.getData2());
            }
            break;
        }
        // Adds the back arrow after the list is chosen; tapping it finishes the activity.
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The type should be "1", "2" or "3" to select a list; it must not be null, because init()
     * switches on it.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
