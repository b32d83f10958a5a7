/*
 * Loads the picture named by the img extra with Glide and cuts a square from its top-left corner
 * into a 3x3 grid of tiles. It shuffles their order until it differs from the solved one. The
 * adapter shows a copy of order, one tile index per cell. Taps go by cell position: the first
 * marks a cell and the second swaps it with the marked one. After each swap the order is checked,
 * and a tip is shown once every tile is back in its own position.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The picture cut into a grid of tiles and shuffled; tapping two tiles swaps them, until every
 * tile is in its place.
 */
public class PuzzleActivity extends AdActivity {
    /**
     * Tiles per side; the grid columns, the tile array and the cutting all follow it.
     */
    private static final int SPAN = 3;
    private final Bitmap[] tiles = new Bitmap[SPAN * SPAN];
    /**
     * order.get(position) is the tile shown at that position; solved when it equals the position.
     */
    private final List<Integer> order = new ArrayList<>();
    /**
     * Position of the first tapped cell, or -1 when no cell is marked.
     */
    private int selected = -1;
    private QMUITopBarLayout topBar;
    private BaseQuickAdapter<Integer, BaseViewHolder> adapter;

    public static void start(Context context, String img) {
        Intent intent = new Intent(context, PuzzleActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.topBar);
        topBar.setTitle("拼图");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.puzzle_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer item) {
                holder.setImageBitmap(R.id.iv_tile, tiles[item]);
                // Tile indices in the list are unique, so getItemPosition finds this cell, which
                // is dimmed while marked.
                holder.itemView.setAlpha(getItemPosition(item) == selected ? 0.5f : 1f);
            }
        };
        // Clicks are handled by cell position, not by tile index.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTileClick(position));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, SPAN));
        rv.setAdapter(adapter);
        // Glide delivers the bitmap later on the main thread; until then the grid is empty.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("img")).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                cut(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                showErrorMessage(topBar, "图片加载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void cut(Bitmap bitmap) {
        // Each tile is a third of the shorter side. A 900x600 picture gives 200-pixel tiles from
        // its top-left 600x600 square, and the rest of the picture is left out.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight()) / SPAN;
        order.clear();
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = Bitmap.createBitmap(bitmap, i % SPAN * size, i / SPAN * size, size, size);
            order.add(i);
        }
        // Reshuffles while the order is still solved, so the puzzle never starts complete.
        while (isSolved()) {
            Collections.shuffle(order);
        }
        // The adapter gets a copy, so later swaps in order don't change its list behind its back.
        adapter.setList(new ArrayList<>(order));
    }

    private void onTileClick(int position) {
        if (selected == -1) {
            selected = position;
        } else {
            // Tapping the marked cell a second time swaps it with itself, which leaves order
            // unchanged and only clears the mark.
            Collections.swap(order, selected, position);
            selected = -1;
            if (isSolved()) showNormalTip(topBar, "拼图完成");
        }
        adapter.setList(new ArrayList<>(order));
    }

    /**
     * Solved when each position holds the tile of the same index.
     */
    boolean isSolved() {
        for (int i = 0; i < order.size(); i++) {
            if (order.get(i) != i) return false;
        }
        return true;
    }
}
