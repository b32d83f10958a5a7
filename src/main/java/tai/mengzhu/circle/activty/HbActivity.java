/*
 * Converts an amount typed on an on-screen keypad from one currency to another. Two option pickers
 * filled from UiModel.getTitles() set fromIndex and toIndex, and the swap button exchanges the
 * two. A change to the amount in tvsum1 or to either index recomputes tvsum2 through
 * UiModel.convert, while updateDisplay keeps the two currency labels in step with the indices.
 * init shows a feed ad, sets up the top bar and builds both pickers, which the currency buttons
 * open later.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

import com.belmevio.xiang.jis.ad.AdActivity;
import tai.mengzhu.circle.entity.UiModel;

public class HbActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl_feed)
    FrameLayout fl;

    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.qib1)
    TextView qib1;
    @BindView(R.id.qib2)
    TextView qib2;
    @BindView(R.id.tvsum1)
    TextView tvsum1;
    @BindView(R.id.tvsum2)
    TextView tvsum2;

    @BindView(R.id.tvnum0)
    TextView tvnum0;
    @BindView(R.id.tvnum1)
    TextView tvnum1;
    @BindView(R.id.tvnum2)
    TextView tvnum2;
    @BindView(R.id.tvnum3)
    TextView tvnum3;
    @BindView(R.id.tvnum4)
    TextView tvnum4;
    @BindView(R.id.tvnum5)
    TextView tvnum5;
    @BindView(R.id.tvnum6)
    TextView tvnum6;
    @BindView(R.id.tvnum7)
    TextView tvnum7;
    @BindView(R.id.tvnum8)
    TextView tvnum8;
    @BindView(R.id.tvnum9)
    TextView tvnum9;
    @BindView(R.id.tvc)
    TextView tvc;
    @BindView(R.id.tvdel)
    TextView tvdel;

    /**
     * Built once in init and only shown later by the qib1 and qib2 clicks; they are null until
     * init has run.
     */
    private OptionsPickerView<String> pickerFrom;
    private OptionsPickerView<String> pickerTo;
    /**
     * These are positions in UiModel's currency list. They start at the first and second entries,
     * are set by the pickers and are exchanged by the swap button.
     */
    int fromIndex = 0;
    int toIndex = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_hb;
    }

    @Override
    protected void init() {
        showFeedAd(fl);
        topbar.setTitle("货币换算");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));

        showFromPicker();
        showToPicker();
    }

    private void showFromPicker() {

        // options1 is the row picked in the single-column list, and it is used directly as the
        // position of the source currency.
        OptionsPickerBuilder pvFrom = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                fromIndex = options1;
                updateDisplay();
                if (!TextUtils.isEmpty(tvsum1.getText().toString())) {
                    tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                }
            }
        });

        // Places the picker under this window's content view (android.R.id.content).
        pvFrom.setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content));
        pickerFrom = pvFrom.build();
        // A row picked here later indexes UiModel.getCurrencies() in updateDisplay, which relies
        // on the titles and the currencies lining up in the same order.
        pickerFrom.setPicker(UiModel.getTitles());
    }

    private void showToPicker() {

        OptionsPickerBuilder pvTo = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Same handling as the source picker, but for the target currency.
                toIndex = options1;
                updateDisplay();
                if (!TextUtils.isEmpty(tvsum1.getText().toString())) {
                    tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                }
            }
        });

        pvTo.setDecorView((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content));
        pickerTo = pvTo.build();
        pickerTo.setPicker(UiModel.getTitles());
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * ButterKnife sends clicks from all fifteen listed ids to this one method, which branches on
     * the view id.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.tvnum0, R.id.tvnum1, R.id.tvnum2, R.id.tvnum3, R.id.tvnum4, R.id.tvnum5, R.id.tvnum6, R.id.tvnum7, R.id.tvnum8, R.id.tvnum9, R.id.tvc, R.id.tvdel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                pickerFrom.show();
                break;
            case R.id.qib2:
                pickerTo.show();
                break;

            case R.id.qib3:
                // Swaps through a temporary: with fromIndex 0 and toIndex 1 the pair becomes 1 and
                // 0, and updateDisplay then relabels both buttons and converts any amount again.
                int temp = fromIndex;
                fromIndex = toIndex;
                toIndex = temp;
                updateDisplay();
                break;

            case R.id.tvnum1:
                // Digits are added as text, so "12" followed by 3 becomes "123", and the whole new
                // string is converted at once.
                tvsum1.setText(tvsum1.getText()+"1");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum2:
                tvsum1.setText(tvsum1.getText()+"2");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum3:
                tvsum1.setText(tvsum1.getText()+"3");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum4:
                tvsum1.setText(tvsum1.getText()+"4");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum5:
                tvsum1.setText(tvsum1.getText()+"5");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum6:
                tvsum1.setText(tvsum1.getText()+"6");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum7:
                tvsum1.setText(tvsum1.getText()+"7");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum8:
                tvsum1.setText(tvsum1.getText()+"8");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum9:
                tvsum1.setText(tvsum1.getText()+"9");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;
            case R.id.tvnum0:
                tvsum1.setText(tvsum1.getText()+"0");
                tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                break;

            case R.id.tvc:
                // Clear sets both fields to the text "0" rather than emptying them, so digits
                // typed next are added after that zero.
                tvsum1.setText("0");
                tvsum2.setText("0");
                break;
            case R.id.tvdel:
                // There is nothing to delete from an empty amount; returning here leaves tvsum2 as
                // it is.
                if (tvsum1.getText().length() == 0) {
                    return;
                }
                // Drops the last character: "123" becomes "12", and "1" becomes an empty string.
                tvsum1.setText(tvsum1.getText().toString().substring(0, tvsum1.getText().toString().length() - 1));
                // Once the amount is empty, tvsum2 is blanked instead of converted; otherwise the
                // shorter amount is converted again.
                if (tvsum1.getText().length() == 0) {
                    tvsum2.setText("");
                } else {
                    tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
                }
                break;
        }


    }

    /**
     * fromIndex and toIndex must be valid positions in UiModel.getCurrencies(), otherwise the get calls
     * throw.
     */
    private void updateDisplay() {
        qib1.setText(UiModel.getCurrencies().get(fromIndex).getTitle());
        qib2.setText(UiModel.getCurrencies().get(toIndex).getTitle());
        // An empty amount skips conversion and leaves tvsum2 unchanged; only the two labels are
        // refreshed.
        if (tvsum1.getText().length() != 0) {
            tvsum2.setText(UiModel.convert(tvsum1.getText().toString(), fromIndex, toIndex));
        }

    }
}
