package de.fenrorel.purchase.backend.webservice.dto.po.discounts;

import java.math.BigDecimal;

/**
 * Stand-in for the purchase backend's GenericConditionLine (in-house, in no registry): a discount
 * condition of an order.
 */
public interface GenericConditionLine {

    BigDecimal getPercentValue();
}
