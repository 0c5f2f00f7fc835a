/*
 * Supplies the discount calculation's inputs for Generic order models by passing each query to the
 * matching getter on the object given. This also covers walking the hierarchy from the order to
 * its positions, deliveries and simple deliveries. Nothing is computed or cached, so every call
 * reads the object again.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;

import java.math.BigDecimal;

public class GenericPurchaseOrderDetailsProvider<C extends GenericConditionLine> implements
        PurchaseOrderDetailsProvider<GenericPO<C>, C, GenericPOCP<C>, GenericPOCPD, GenericPOSPD> {

    public BigDecimal getConditionPercentValue(C condition) {
        return condition.getPercentValue();
    }

    public BigDecimal getManualConfigPositionDiscountSum(GenericPOCP<C> pocp) {
        return pocp.getManualPositionDiscountSum();
    }

    public BigDecimal getManualDeliveryPositionDiscountSum(GenericPOCPD cpd) {
        return cpd.getManualPositionDiscountSum();
    }

    /**
     * Prices come back as Integer here, while the discount sums are BigDecimal.
     */
    public Integer getPrice(GenericPOSPD pos) {
        return pos.getPrice();
    }

    public BigDecimal getTotalManualHeadDiscount(GenericPO<C> po) {
        return po.getTotalManualHeadDiscount();
    }

    /**
     * Returns the order's own iterable; its elements are the positions later passed to the other
     * methods here.
     */
    public Iterable<? extends GenericPOCP<C>> getPOCPs(GenericPO<C> po) {
        return po.getPOCPsForDiscountCalculation();
    }

    public Iterable<? extends GenericPOCPD> getPOCPDs(GenericPOCP<C> cp) {
        return cp.getPOCPDsForDiscountCalculation();
    }

    public Iterable<? extends GenericPOSPD> getPOSPDs(GenericPOCPD cpd) {
        return cpd.getPOSPDsForDiscountCalculation();
    }

}
