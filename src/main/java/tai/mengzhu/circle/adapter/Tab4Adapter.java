/*
 * Shows each Integer item as an image in tab4_item. Glide loads the number as a drawable resource
 * id, with no placeholder.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

public class Tab4Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public Tab4Adapter() {
        super(R.layout.tab4_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        Glide.with(getContext()).load(item).into((ImageView) holder.findView(R.id.img));
    }
}
