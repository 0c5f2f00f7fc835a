/*
 * Supplies the agency fee of a purchase order, which the calculator reads as a percentage.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import java.math.BigDecimal;

public interface AgencyFeeProvider<PO> {
    BigDecimal getAgencyFeeForPo(PO po);
}
