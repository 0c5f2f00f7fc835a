/*
 * Supplies a purchase order's payment cost rate, which the calculator reads as a percentage.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import java.math.BigDecimal;

public interface PaymentCostRateProvider<PO> {

    BigDecimal getPaymentCostRate(PO po);
}
