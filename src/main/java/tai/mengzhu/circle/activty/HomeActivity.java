package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.SuCaiMomdel;

public class HomeActivity extends AdActivity {

    @BindView
    RecyclerView rv;
    private HomeAdapter adapter;
    private String selected;

    private String typeName;

    @BindView
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {
        int spanCount = 3;
        typeName = getIntent().getStringExtra("type");
        rv.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        rv.addItemDecoration(new GridSpaceItemDecoration(spanCount, e_2.a(mContext, 16), e_2.a(mContext, 8)));
        adapter = new HomeAdapter(SuCaiMomdel.getData1());
        rv.setAdapter(adapter);
        adapter.c(R.id.draw_btn);
        adapter.X((quickAdapter, view, position) -> {
            selected = adapter.getItem(position);
            DrawActivity.Companion.start(mContext, selected, 3);
        });
        switch (typeName) {
            case "1": {
                topBar.p("");
                adapter.V(SuCaiMomdel.getData1());
            }
            break;
            case "2": {
                topBar.p("");
                adapter.V(SuCaiMomdel.getData3());
            }
            break;
            case "3": {
                topBar.p("");
                adapter.V(SuCaiMomdel.getData2());
            }
            break;
        }
        topBar.l(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
