/*
 * Loads each GongLueModel's img into the cover view through Glide. Unlike the other adapters here,
 * the caller chooses the layout id, so that layout must hold an ImageView with id cover.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import java.util.List;

import tai.mengzhu.circle.entity.GongLueModel;

public class Tab4Adapter2 extends BaseQuickAdapter<GongLueModel, BaseViewHolder> {

    public Tab4Adapter2(int layoutResId, @Nullable List<GongLueModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GongLueModel item) {
        // Glide is scoped through the cover view, which ties the request to the fragment or
        // activity holding that view.
        Glide.with(holder.getView(R.id.cover)).load(item.img).into((ImageView) holder.findView(R.id.cover));
    }
}
