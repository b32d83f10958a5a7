/*
 * Shows each BjModel in tab3_item2 as one text view holding its content field. The adapter starts
 * with no data and is filled through the base class.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.entity.BjModel;

public class Tab3Adapter2 extends BaseQuickAdapter<BjModel, BaseViewHolder> {

    public Tab3Adapter2() {
        super(R.layout.tab3_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BjModel item) {
        holder.setText(R.id.content, item.content);
    }
}
