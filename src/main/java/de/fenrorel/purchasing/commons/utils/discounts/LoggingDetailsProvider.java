/*
 * Supplies identifiers of an order, a position and a simple delivery for logging.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

public interface LoggingDetailsProvider<PO, POCP, POSPD> {
    String getPurchaseOrderNumberForLogging(PO po);

    int getPositionNumberForLogging(POCP p);

    Integer getIdForLogging(POSPD p);

}
