/*
 * Pairs a MeasureUtils.MeasureUnit with a BigDecimal amount. The unit is set at construction,
 * while bm stays null until setBm is called, so readers must check it for null.
 */
package tai.mengzhu.circle.entity;

import java.math.BigDecimal;

import tai.mengzhu.circle.util.MeasureUtils;

public class Namemolde {
    private MeasureUtils.MeasureUnit name;
    private BigDecimal bm;

    public Namemolde(MeasureUtils.MeasureUnit tName) {
        name = tName;
    }

    public BigDecimal getBm() {
        return bm;
    }

    public MeasureUtils.MeasureUnit getName() {
        return name;
    }

    public void setBm(BigDecimal bm) {
        this.bm = bm;
    }

    public void setName(MeasureUtils.MeasureUnit name) {
        this.name = name;
    }
}
