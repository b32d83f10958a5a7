/*
 * Shows each JiQiaoModel in home_item3 as its image alone, loaded by Glide from item.img with the
 * launcher icon as placeholder. No text is bound, and the list starts empty until data is set on
 * the base adapter.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.entity.JiQiaoModel;

public class HomeAdapter3 extends BaseQuickAdapter<JiQiaoModel, BaseViewHolder> {

    public HomeAdapter3() {
        super(R.layout.home_item3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JiQiaoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
    }
}
