/*
 * Binds each ArticleModel into home_item2. Glide loads item.img with the launcher icon as
 * placeholder, and the title and description fill two text views. The constructor gives only the
 * layout, so items are supplied later.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeAdapter2 extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter2() {
        super(R.layout.home_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.tv, item.title);
        holder.setText(R.id.des, item.des);
    }
}
