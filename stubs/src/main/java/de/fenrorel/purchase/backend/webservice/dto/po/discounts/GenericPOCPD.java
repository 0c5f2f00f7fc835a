package de.fenrorel.purchase.backend.webservice.dto.po.discounts;

import java.math.BigDecimal;

/**
 * Stand-in for the purchase backend's GenericPOCPD (in-house, in no registry): a delivery of a
 * config position.
 */
public interface GenericPOCPD {

    BigDecimal getManualPositionDiscountSum();

    Iterable<? extends GenericPOSPD> getPOSPDsForDiscountCalculation();

    void setTotalDiscount(BigDecimal totalDiscount);

    void setTotalPositionDiscount(BigDecimal totalPositionDiscount);
}
