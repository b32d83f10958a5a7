/*
 * Fills each recognition row with its keyword and root text. The third view is shown only when the
 * item has baike info with a non-empty description.
 */
package tai.mengzhu.circle.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import tai.mengzhu.circle.entity.RecognitionResultItem;

public class RecognitionResultAdapter extends BaseQuickAdapter<RecognitionResultItem, BaseViewHolder> {

    public RecognitionResultAdapter() {
        super(R.layout.item_recoginition_result);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecognitionResultItem item) {
        holder.setText(R.id.tv_item1, item.getKeyword());
        holder.setText(R.id.tv_item2, item.getRoot());
        // The null check on getBaike_info runs first, so getDescription is never called on a
        // missing object. TextUtils.isEmpty treats a null description as empty, and a hidden view
        // keeps its space (INVISIBLE).
        holder.setVisible(R.id.tv_item3, item.getBaike_info() != null
                && !TextUtils.isEmpty(item.getBaike_info().getDescription()));
    }

}
