/*
 * Holds the duty rates a DutyRateProvider returns as a child rate and an adult rate, where a
 * single rate is stored in both fields. The calculator calls hasSingleDutyRate to decide whether
 * to report one rate or a pair. For a pair, it picks the rate by asking whether the simple
 * delivery is adult size.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import com.google.common.base.Preconditions;

import java.math.BigDecimal;

/**
 * Data class used as the return type by {@link DutyRateProvider#getDutyRate(Object, Object)}.
 */
public final class DutyRates {

    public static DutyRates ZERO = singleDutyRate(BigDecimal.ZERO);

    private BigDecimal childRate;
    private BigDecimal adultRate;

    private DutyRates(BigDecimal dutyRate) {
        this.childRate = dutyRate;
        this.adultRate = dutyRate;
    }

    private DutyRates(BigDecimal childRate, BigDecimal adultRate) {
        this.childRate = childRate;
        this.adultRate = adultRate;
    }

    public static DutyRates singleDutyRate(BigDecimal dutyRate) {
        return new DutyRates(dutyRate);
    }

    public static DutyRates splitDutyRate(BigDecimal childRate, BigDecimal adultRate) {
        return new DutyRates(childRate, adultRate);
    }

    public BigDecimal getSingleDutyRate() {
        // Throws IllegalStateException when the two rates differ, so callers check
        // hasSingleDutyRate first. When the check passes, either field holds the value.
        Preconditions.checkState(hasSingleDutyRate(), "This article has two duty rates!");
        return childRate;
    }

    public BigDecimal getChildDutyRate() {
        return childRate;
    }

    public BigDecimal getAdultDutyRate() {
        return adultRate;
    }

    public boolean hasSingleDutyRate() {
        // BigDecimal.equals also compares scale, so 5.5 and 5.50 count as two different rates here
        // and lead to the split path.
        return childRate.equals(adultRate);
    }

    @Override
    public String toString() {
        if (hasSingleDutyRate()) {
            return "DutyRates[" + childRate + "]";
        } else {
            return "DutyRates[child=" + childRate + ", adult=" + adultRate + "]";
        }
    }
}
