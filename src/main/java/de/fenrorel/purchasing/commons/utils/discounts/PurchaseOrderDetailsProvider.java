/*
 * Gives the discount calculation read access to an order model: navigation from order to
 * positions, deliveries and simple deliveries, plus manual discount sums, prices and condition
 * percents.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import java.math.BigDecimal;

public interface PurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD> {
    BigDecimal getTotalManualHeadDiscount(PO po);

    Iterable<? extends POCP> getPOCPs(PO po);

    BigDecimal getManualConfigPositionDiscountSum(POCP pocp);

    Iterable<? extends POCPD> getPOCPDs(POCP cp);

    BigDecimal getManualDeliveryPositionDiscountSum(POCPD cpd);

    Iterable<? extends POSPD> getPOSPDs(POCPD cpd);

    Integer getPrice(POSPD pos);

    BigDecimal getConditionPercentValue(C condition);
}
