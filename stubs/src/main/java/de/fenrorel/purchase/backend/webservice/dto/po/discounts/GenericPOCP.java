package de.fenrorel.purchase.backend.webservice.dto.po.discounts;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Stand-in for the purchase backend's GenericPOCP (in-house, in no registry): a config position of
 * an order.
 */
public interface GenericPOCP<C extends GenericConditionLine> {

    int getPositionNumber();

    BigDecimal getManualPositionDiscountSum();

    Iterable<? extends GenericPOCPD> getPOCPDsForDiscountCalculation();

    void setApplyingConditions(ArrayList<C> applyingConditions);

    void setTotalHeadDiscountFromDiscountCalculation(BigDecimal totalHeadDiscount);
}
