package de.fenrorel.purchasing.commons.utils.landed_cost;

import de.fenrorel.purchasing.commons.utils.discounts.PurchaseOrderDetailsProvider;

/**
 * Extended type of {@link PurchaseOrderDetailsProvider}: adds a few methods that are needed to calculate landed cost.
 */
public interface ExtendedPurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD, AC, PODI> extends
        PurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD> {

    /**
     * Passed unchanged to the discount calculator, once per PO.
     */
    Iterable<? extends C> getConditionsForPO(final PO po);

    /**
     * May be null, which both the duty and the transport providers accept.
     */
    AC getArticleForPosition(final POCP configPosition);

    PODI getDeliveryInfoForPosition(final POCPD configPositionDelivery);

    /**
     * Consulted only when child and adult duty rates differ. True selects the adult rate.
     */
    boolean isAdultSize(final POSPD simpleDelivery);
}
