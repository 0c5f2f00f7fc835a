package de.fenrorel.catalog.domain.article.facet;

import java.math.BigDecimal;

/**
 * Stand-in for the catalog domain library's AccountingSimple facet (in-house, in no registry):
 * the last purchase price of a simple.
 */
public class AccountingSimple {

    private final BigDecimal lastPurchasePrice;
    private final String lastPurchaseCurrency;

    public AccountingSimple(final BigDecimal lastPurchasePrice, final String lastPurchaseCurrency) {
        this.lastPurchasePrice = lastPurchasePrice;
        this.lastPurchaseCurrency = lastPurchaseCurrency;
    }

    /**
     * The stand-in has nothing to proxy: the facet itself.
     */
    public AccountingSimple getProxy() {
        return this;
    }

    public BigDecimal getLastPurchasePrice() {
        return lastPurchasePrice;
    }

    public String getLastPurchaseCurrency() {
        return lastPurchaseCurrency;
    }
}
