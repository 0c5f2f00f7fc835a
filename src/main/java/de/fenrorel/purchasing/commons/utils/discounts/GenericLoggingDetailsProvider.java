/*
 * Supplies logging identifiers for Generic order models by reading them straight from the objects:
 * the order's number, the position's number and the simple delivery's id. It pairs with
 * GenericPurchaseOrderDetailsProvider and GenericDiscountedPriceCallback.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;

public class GenericLoggingDetailsProvider<C extends GenericConditionLine> implements
        LoggingDetailsProvider<GenericPO<C>, GenericPOCP<C>, GenericPOSPD> {

    public String getPurchaseOrderNumberForLogging(GenericPO<C> po) {
        return po.getNumber();
    }

    public int getPositionNumberForLogging(GenericPOCP<C> pocp) {
        return pocp.getPositionNumber();
    }

    public Integer getIdForLogging(GenericPOSPD pospd) {
        return pospd.getId();
    }

}
