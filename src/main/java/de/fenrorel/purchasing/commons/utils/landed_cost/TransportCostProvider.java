package de.fenrorel.purchasing.commons.utils.landed_cost;

import java.math.BigDecimal;

/**
 * Must not return null, because the result is added unchanged to each item's EUR price.
 */
public interface TransportCostProvider<POCPD, PODI, A> {
    /**
     * Transport cost estimation in EUR/item.
     *
     * @param article may be null
     * @param deliveryInfo may be null
     */
    BigDecimal getTransportCostEstimation(POCPD configPositionDelivery,
                                          A article, PODI deliveryInfo);
}
