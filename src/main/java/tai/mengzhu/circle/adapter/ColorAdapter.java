/*
 * Lists colour ints as swatches. The checked swatch is drawn taller, and the last entry gets the
 * "more" background instead of its own colour. checkPosition is set to 0, so the first swatch
 * starts checked. The no-arg constructor passes mask 1, which swaps the list for
 * ColorUtils.getColor2().
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.belmevio.xiang.jis.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import tai.mengzhu.circle.util.ColorUtils;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer> {
    public ColorAdapter() {
        // Mask 1 has bit 0 set, so the null list is replaced by the preset colours.
        this(null, 1, null);
    }

    public ColorAdapter(List<Integer> list) {
        super(R.layout.item_color, list);
        checkPosition = 0;
    }

    // Falls back to the preset colour list when bit 0 of the mask is set
    public ColorAdapter(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ColorUtils.getColor2() : list);
    }

    protected void renderItem(BaseViewHolder holder, int color) {
        // getItemPosition finds the colour by value, so if one colour appears twice, both rows get
        // the position of the first match.
        int position = getItemPosition(color);
        View view = holder.getView(R.id.v_item);
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(color);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, with checkPosition 0 the first swatch is 28 dp high and every other swatch
        // is 24 dp.
        layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), getItemPosition(color) == checkPosition ? 28 : 24);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        renderItem(holder, item);
    }
}
