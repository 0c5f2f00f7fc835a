/*
 * Handles the callback side for order models that already implement the Generic interfaces by
 * writing each result straight back onto the object it concerns. Together with
 * GenericPurchaseOrderDetailsProvider and GenericLoggingDetailsProvider, it lets
 * DiscountedPurchasePriceCalculatorImpl run on Generic objects, and its adapters then simply pass
 * through to them.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import com.google.common.collect.Lists;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;

import java.math.BigDecimal;

public class GenericDiscountedPriceCallback<C extends GenericConditionLine> implements
        DiscountedPurchasePriceCalculator.DiscountedPriceCallback<GenericPO<C>, C, GenericPOCP<C>, GenericPOCPD, GenericPOSPD> {

    public void setApplyingConditions(GenericPO<C> po, GenericPOCP<C> cp, Iterable<? extends C> applyingConditions) {
        // Copies the possibly lazy iterable into a new list, the form that the position's setter
        // takes.
        cp.setApplyingConditions(Lists.newArrayList(applyingConditions));
    }

    public void setTotalHeadDiscountFromDiscountCalculation(GenericPO<C> po, GenericPOCP<C> cp,
            BigDecimal totalHeadDiscount) {
        cp.setTotalHeadDiscountFromDiscountCalculation(totalHeadDiscount);
    }

    public void setTotalDiscount(GenericPO<C> po, GenericPOCP<C> cp, GenericPOCPD cpd, BigDecimal totalDiscount) {
        cpd.setTotalDiscount(totalDiscount);
    }

    public void setTotalPositionDiscount(GenericPO<C> po, GenericPOCP<C> cp, GenericPOCPD cpd,
            BigDecimal totalPositionDiscount) {
        cpd.setTotalPositionDiscount(totalPositionDiscount);
    }

    public void setDiscountedPrice(GenericPO<C> po, GenericPOCP<C> configPosition,
            GenericPOCPD configPositionDelivery, GenericPOSPD simpleDelivery, BigDecimal discountedPrice) {
        // The price is stored on the simple delivery alone.
        simpleDelivery.setDiscountedPrice(discountedPrice);
    }
}
