/*
 * Binds DataModel2 items into item_zc rows. Each row shows the item's drawable resource id as an
 * image, its level as text, and a lock icon.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import java.util.List;

import tai.mengzhu.circle.entity.DataModel2;

public class Tab1Adapter2 extends BaseQuickAdapter<DataModel2, BaseViewHolder> {

    public Tab1Adapter2(List<DataModel2> datas) {
        super(R.layout.item_zc, datas);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel2 item) {
        holder.setImageResource(R.id.iv, item.getImg());
        holder.setText(R.id.level, item.getLevel());
        ImageView tv = holder.getView(R.id.lock);
        // The lock is visible when getIsLock() is 0 and is removed from layout (GONE) for any
        // other value, for example 1.
        tv.setVisibility(item.getIsLock() == 0 ? View.VISIBLE : View.GONE);
    }
}
