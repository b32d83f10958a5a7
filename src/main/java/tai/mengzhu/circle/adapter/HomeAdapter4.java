/*
 * Binds JiQiaoModel items into home_item4. Glide loads item.img with no placeholder, so the image
 * view stays blank while loading. The title and popularity fill two text views.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.entity.JiQiaoModel;

public class HomeAdapter4 extends BaseQuickAdapter<JiQiaoModel, BaseViewHolder> {

    public HomeAdapter4() {
        super(R.layout.home_item4);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JiQiaoModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.popularity, item.popularity);
    }
}
