/*
 * Holds a fixed table of currencies with their yuan rates and converts between any two through
 * yuan. The list is rebuilt on each call. getTitles and convert share its order, so an index from
 * a picker built on the titles is one convert accepts.
 */
package tai.mengzhu.circle.entity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * A currency and its rate: what one unit of it is worth in yuan.
 */
public class UiModel {
    private final String title;
    private final BigDecimal rate;

    public UiModel(String title, String rate) {
        this.title = title;
        // A BigDecimal built from the string keeps rates such as 0.048 exact.
        this.rate = new BigDecimal(rate);
    }

    public String getTitle() {
        return title;
    }

    public static List<UiModel> getCurrencies() {
        List<UiModel> list = new ArrayList<>();
        list.add(new UiModel("人民币 CNY", "1"));
        list.add(new UiModel("美元 USD", "7.10"));
        list.add(new UiModel("欧元 EUR", "7.80"));
        list.add(new UiModel("英镑 GBP", "9.10"));
        list.add(new UiModel("日元 JPY", "0.048"));
        list.add(new UiModel("港币 HKD", "0.91"));
        list.add(new UiModel("韩元 KRW", "0.0052"));
        list.add(new UiModel("澳元 AUD", "4.70"));
        return list;
    }

    public static List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        for (UiModel model : getCurrencies()) {
            titles.add(model.getTitle());
        }
        return titles;
    }

    /**
     * The amount in the fromIndex currency, converted to the toIndex one, to two decimals.
     */
    public static String convert(String amount, int fromIndex, int toIndex) {
        List<UiModel> list = getCurrencies();
        // Worked example: 100 USD to EUR is 100 × 7.10 = 710 yuan, then 710 / 7.80 = 91.03 after
        // rounding half up to two decimals. A non-numeric amount throws NumberFormatException, and
        // an index outside 0 to 7 throws from get.
        return new BigDecimal(amount).multiply(list.get(fromIndex).rate)
                .divide(list.get(toIndex).rate, 2, RoundingMode.HALF_UP).toPlainString();
    }
}
