package de.fenrorel.purchasing.commons.utils.landed_cost;

/**
 * The calculator asks this once per config position delivery and caches the result. It must not
 * return null, because hasSingleDutyRate is called on it.
 */
public interface DutyRateProvider<PODI, A> {
    /**
     * Duty information query. {@param deliveryInfo} is taken from
     * {@link ExtendedPurchaseOrderDetailsProvider#getDeliveryInfoForPosition(Object)}, {@param article} is taken from
     * {@link ExtendedPurchaseOrderDetailsProvider#getArticleForPosition(Object)}.
     *
     * @param article      article, or null
     * @param deliveryInfo delivery info, if null must return zero duty rate
     *
     * @return duty rate in percent * 100, for example -- 0.0554 will be returned
     * as '5.54'.
     */
    DutyRates getDutyRate(A article, PODI deliveryInfo);
}
