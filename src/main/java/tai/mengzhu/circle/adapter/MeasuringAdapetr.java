/*
 * Shows one row per target unit. Each row converts the same shared amount from the shared source
 * unit into its own unit through MeasureUtils.convert with scale 9. setValue and setUnit only
 * change the fields, so rows show new figures only after the adapter redraws, for example after
 * notifyDataSetChanged.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import java.math.BigDecimal;
import java.util.ArrayList;

import tai.mengzhu.circle.util.MeasureUtils;
import tai.mengzhu.circle.entity.Namemolde;

public class MeasuringAdapetr extends BaseQuickAdapter<Namemolde, BaseViewHolder> {

    private double value = 0;
    private MeasureUtils.MeasureUnit unit = MeasureUtils.MeasureUnit.EG_G;

    public MeasuringAdapetr(ArrayList<Namemolde> list) {
        super(R.layout.item_measuring, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Namemolde item) {
        // new BigDecimal(double) keeps the exact binary value of the double, so 0.1 enters the
        // conversion as 0.1000000000000000055…
        BigDecimal amount = new BigDecimal(value);
        BigDecimal result = MeasureUtils.convert(amount, unit, item.getName(), 9);
        // stripTrailingZeros turns 2.500000000 into 2.5, and toPlainString keeps a result like
        // 1E+3 written as 1000.
        String string = result.stripTrailingZeros()
                .toPlainString();
        helper.setText(R.id.tv_num, string);
        helper.setText(R.id.tv_name, item.getName().getLabel() + "(" + item.getName().getSymbol() + ")");
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setUnit(MeasureUtils.MeasureUnit unit) {
        this.unit = unit;
    }
}
