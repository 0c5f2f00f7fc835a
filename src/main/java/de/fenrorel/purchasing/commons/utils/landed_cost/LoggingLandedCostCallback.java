/*
 * Callback that writes each value the landed cost calculator reports to an SLF4J logger, one
 * message per call, and stores nothing. Every message is logged at warn level. Units in the
 * messages follow how LandedCostCalculatorImpl derives the values: rates are in percent, and
 * per-item amounts are in EUR except the price in the original currency.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import de.fenrorel.domain.globalization.ISOCurrencyCode;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingLandedCostCallback<PO, POCPD, POSPD>
        implements LandedCostCalculator.LandedCostCallback<PO, POCPD, POSPD> {
    private static final Logger LOG =  LoggerFactory.getLogger(LoggingLandedCostCallback.class);
    @Override
    public void setDiscountedPurchasePriceInOriginalCurrency(POSPD simpleDelivery, ISOCurrencyCode originalCurrency,
                                                             BigDecimal discountedPrice) {

        // The amount is printed before the currency code, giving a per-item price in the order
        // currency.
        LOG.warn("POSPD {} has discounted purchase price of {} {}/item.", simpleDelivery, discountedPrice,
                originalCurrency);
    }

    @Override
    public void setExchangeRate(PO po, ISOCurrencyCode targetCurrency, BigDecimal exchangeRate) {
        // The rate is logged as order currency per EUR, matching the division
        // LandedCostCalculatorImpl performs with it.
        LOG.warn("PO {} has exchange rate of {} {}/EUR.", po, exchangeRate, targetCurrency);
    }

    @Override
    public void setDiscountedPurchasePriceInEUR(POSPD simpleDelivery, BigDecimal dpp) {
        LOG.warn("POSPD {} has converted discounted purchase price of {} EUR/item", simpleDelivery, dpp);
    }

    @Override
    public void setPaymentCostRate(PO po, BigDecimal paymentCostRate) {
        LOG.warn("PO {} has payment cost rate of {} percent.", po, paymentCostRate);
    }

    @Override
    public void setPaymentCost(POSPD simpleDelivery, BigDecimal paymentCost) {
        LOG.warn("POSPD {} has payment cost of {} EUR/item.", simpleDelivery, paymentCost);
    }

    @Override
    public void setAgencyFeeRate(PO po, BigDecimal agencyFeeRate) {
        LOG.warn("PO {} has agency fee rate of {} percent.", po, agencyFeeRate);
    }

    @Override
    public void setAgencyCost(POSPD simpleDelivery, BigDecimal agencyCost) {
        LOG.warn("POSPD {} has agency cost of {} EUR/item.", simpleDelivery, agencyCost);

    }

    @Override
    public void setTransportCost(POCPD configDelivery, BigDecimal transportCost) {
        // Called once per configuration-position delivery, so one per-item amount covers every
        // simple delivery under it.
        LOG.warn("POCPD {} has transport cost of {} EUR/item.", configDelivery, transportCost);
    }

    @Override
    public void setPriceLandedDutyUnpaid(POSPD simpleDelivery, BigDecimal price) {
        LOG.warn("POSPD {} has landed price, duty unpaid, of {} EUR/item", simpleDelivery, price);
    }

    /**
     * Called only when the child and adult rates differ; otherwise setDutyRate below logs the
     * single rate.
     */
    @Override
    public void setDutyRates(POCPD configDelivery, BigDecimal dutyRateChild, BigDecimal dutyRateAdult) {
        LOG.warn("POCPD {} has duty rates of {} % for child sizes and {} % for adult sizes.", configDelivery,
                dutyRateChild, dutyRateAdult);
    }

    @Override
    public void setDutyRate(POCPD configDelivery, BigDecimal dutyRate) {
        LOG.warn("POCPD {} has duty rate of {} percent.", configDelivery, dutyRate);
    }

    @Override
    public void setDutyCost(POSPD simpleDelivery, BigDecimal dutyCost) {
        LOG.warn("POSPD {} has duty cost of {} EUR/item", simpleDelivery, dutyCost);
    }

    @Override
    public void setPriceLandedDutyPaid(POSPD simpleDelivery, BigDecimal priceLandedDutyPaid) {
        LOG.warn("POSPD {} has landed price, duty paid, of {} EUR/item", simpleDelivery, priceLandedDutyPaid);
    }

    @Override
    public void setLandedCost(POSPD simpleDelivery, BigDecimal landedCost) {
        // Landed cost includes the EUR purchase price, unlike the acquisition cost logged below.
        LOG.warn("POSPD {} has landed cost of {} EUR/item", simpleDelivery, landedCost);
    }

    @Override
    public void setAcquisitionCost(POSPD simpleDelivery, BigDecimal acquisitionCost) {
        // Acquisition cost covers duty, transport, agency and payment cost, without the purchase
        // price itself.
        LOG.warn("POSPD {} has acquisition cost of {} EUR/item", simpleDelivery, acquisitionCost);
    }
}
