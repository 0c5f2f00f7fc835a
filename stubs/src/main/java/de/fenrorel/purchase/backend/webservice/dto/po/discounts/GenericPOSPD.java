package de.fenrorel.purchase.backend.webservice.dto.po.discounts;

import java.math.BigDecimal;

/**
 * Stand-in for the purchase backend's GenericPOSPD (in-house, in no registry): a simple delivery,
 * priced in cents.
 */
public interface GenericPOSPD {

    Integer getId();

    Integer getPrice();

    BigDecimal getDiscountedPrice();

    void setDiscountedPrice(BigDecimal discountedPrice);
}
