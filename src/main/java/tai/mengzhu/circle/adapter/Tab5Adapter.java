/*
 * Shows each String item in tab5_item as an image loaded by Glide, with the launcher icon as
 * placeholder. WallpaperActivity fills it with BiZhiModel.getData() and reads the tapped string
 * back through getItem.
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

public class Tab5Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public Tab5Adapter(@Nullable List<String> data) {
        super(R.layout.tab5_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        Glide.with(getContext()).load(item).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
    }
}
