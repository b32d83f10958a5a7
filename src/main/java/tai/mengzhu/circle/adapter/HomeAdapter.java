/*
 * Binds each picture path or URL to a grid item's image with Glide. The default image shows until
 * the picture loads.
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

/**
 * Material pictures, each with a draw button.
 */
public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeAdapter(@Nullable List<String> data) {
        super(R.layout.home_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Glide replaces any pending request on the same ImageView, so a recycled item does not
        // end up showing a previous picture.
        Glide.with(getContext()).load(item).placeholder(R.mipmap.img_default).into((ImageView) holder.findView(R.id.img));
    }
}
