package de.fenrorel.purchasing.commons.utils.landed_cost;

import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.utils.Pair;

import java.math.BigDecimal;

/**
 * The calculator divides the original-currency price by this rate: 110 at rate 1.1 gives 100 EUR.
 * A zero rate makes that division throw.
 */
public interface ExchangeRateProvider<PO> {
    /**
     * Order currency of the PO and its exchange rate against EUR.
     *
     * @return currency and exchange rate
     */
    Pair<ISOCurrencyCode, BigDecimal> getOrderCurrencyExchangeRateAndCurrency(PO po);
}
