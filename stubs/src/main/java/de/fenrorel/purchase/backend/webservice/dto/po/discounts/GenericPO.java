package de.fenrorel.purchase.backend.webservice.dto.po.discounts;

import java.math.BigDecimal;

/**
 * Stand-in for the purchase backend's GenericPO (in-house, in no registry): a purchase order as
 * the DiscountCalculator reads it.
 */
public interface GenericPO<C extends GenericConditionLine> {

    String getNumber();

    BigDecimal getTotalManualHeadDiscount();

    Iterable<? extends GenericPOCP<C>> getPOCPsForDiscountCalculation();
}
