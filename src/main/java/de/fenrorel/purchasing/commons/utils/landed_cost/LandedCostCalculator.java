/*
 * Declares a landed cost calculator that is first filled through setters and then run with
 * calculateLandedCost for one PO. The setters supply providers for duty, transport, exchange rate,
 * agency fee, payment cost and order details, plus a callback. Nothing is returned: every derived
 * value is pushed to the callback, keyed by the PO, a configuration-position delivery or a simple
 * delivery. AbstractLandedCostCallback gives every callback method an empty body, so a subclass
 * overrides only the values it needs.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.purchasing.commons.utils.discounts.LoggingDetailsProvider;

import java.math.BigDecimal;

/**
 * Calculator that calculates landed cost of a given PO.
 */
public interface LandedCostCalculator<PO, C, POCP, POCPD, POSPD, A, PODI> {

    void setDutyRateProvider(DutyRateProvider<PODI, A> dutyRateProvider);

    void setTransportCostProvider(TransportCostProvider<POCPD, PODI, A> transportCostProvider);

    void setExchangeRateProvider(ExchangeRateProvider<PO> exchangeRateProvider);

    void setAgencyFeeProvider(AgencyFeeProvider<PO> agencyFeeProvider);

    void setPaymentCostRateProvider(PaymentCostRateProvider<PO> paymentCostRateProvider);

    void setPurchaseOrderDetailsProvider(
            ExtendedPurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD, A, PODI> detailsProvider);

    void setLoggingDetailsProvider(LoggingDetailsProvider<PO, POCP, POSPD> loggingDetailsProvider);

    void setCallback(LandedCostCallback<PO, POCPD, POSPD> callback);

    /**
     * The providers and callback this uses must be set before the call, because
     * LandedCostCalculatorImpl dereferences them without null checks.
     */
    void calculateLandedCost(PO po);

    /**
     * In LandedCostCalculatorImpl, PO-keyed methods are called once per run and POCPD-keyed ones
     * once per distinct delivery. POSPD-keyed ones are called once for each discounted price
     * reported for a simple delivery.
     */
    interface LandedCostCallback<PO, POCPD, POSPD> {

        /**
         *  Set discounted price in the original currency as defined by provider.
         *
         * @param discountedPrice price in the original currency
         */
        void setDiscountedPurchasePriceInOriginalCurrency(POSPD simpleDelivery, ISOCurrencyCode originalCurrency,
                                                          BigDecimal discountedPrice);

        /**
         * The rate is in units of the order currency per EUR, because LandedCostCalculatorImpl
         * divides the original price by it: 10.00 at rate 1.25 becomes 8.00 EUR.
         */
        void setExchangeRate(PO po, ISOCurrencyCode targetCurrency, BigDecimal exchangeRate);

        /**
         * Set converted discounted purchase price.
         *
         * @param dpp converted discounted purchase price
         */
        void setDiscountedPurchasePriceInEUR(POSPD simpleDelivery, BigDecimal dpp);

        /**
         * The rate is in percent and is applied to the EUR price only; 2 means 2 %.
         */
        void setPaymentCostRate(PO po, BigDecimal paymentCostRate);

        void setPaymentCost(POSPD simpleDelivery, BigDecimal paymentCost);

        /**
         * The rate is in percent and, like the payment cost rate, is applied to the EUR price
         * only.
         */
        void setAgencyFeeRate(PO po, BigDecimal agencyFeeRate);

        void setAgencyCost(POSPD simpleDelivery, BigDecimal agencyCost);

        /**
         * Transport cost in EUR per item as given by the TransportCostProvider, which is added to
         * the EUR price before duty is charged.
         */
        void setTransportCost(POCPD configDelivery, BigDecimal transportCost);

        /**
         * Set priceLandedDutyUnpaid.
         *
         * @param priceLandedDutyUnpaid priceLandedDutyUnpaid
         */
        void setPriceLandedDutyUnpaid(POSPD simpleDelivery, BigDecimal priceLandedDutyUnpaid);

        /**
         * Exactly one of setDutyRate and setDutyRates is called per configuration-position
         * delivery; this one is used when the child and adult rates are equal.
         */
        void setDutyRate(POCPD configDelivery, BigDecimal dutyRate);

        void setDutyRates(POCPD configDelivery, BigDecimal dutyRateChild, BigDecimal dutyRateAdult);

        void setDutyCost(POSPD simpleDelivery, BigDecimal dutyCost);

        void setPriceLandedDutyPaid(POSPD simpleDelivery, BigDecimal priceLandedDutyPaid);

        /**
         * Landed cost is the landed price with duty paid, plus payment cost, plus agency cost.
         */
        void setLandedCost(POSPD simpleDelivery, BigDecimal landedCost);

        /**
         * Acquisition cost is the sum of duty, transport, agency and payment cost, which is the
         * landed cost minus the discounted EUR price.
         */
        void setAcquisitionCost(POSPD simpleDelivery, BigDecimal acquisitionCost);
    }

    /**
     * No-op base for callbacks that care about only some of the values.
     */
    abstract class AbstractLandedCostCallback<PO, POCPD, POSPD> implements LandedCostCallback<PO, POCPD, POSPD> {

        @Override
        public void setDiscountedPurchasePriceInOriginalCurrency(POSPD simpleDelivery,
                                                                 ISOCurrencyCode originalCurrency,
                                                                 BigDecimal discountedPrice) {
        }

        @Override
        public void setExchangeRate(PO po, ISOCurrencyCode targetCurrency, BigDecimal exchangeRate) {

        }

        @Override
        public void setDiscountedPurchasePriceInEUR(POSPD simpleDelivery, BigDecimal dpp) {
        }

        @Override
        public void setPaymentCostRate(PO po, BigDecimal paymentCostRate) {
        }

        @Override
        public void setPaymentCost(POSPD simpleDelivery, BigDecimal paymentCost) {
        }

        @Override
        public void setAgencyFeeRate(PO po, BigDecimal agencyFeeRate) {
        }

        @Override
        public void setAgencyCost(POSPD simpleDelivery, BigDecimal agencyCost) {
        }

        @Override
        public void setTransportCost(POCPD configDelivery, BigDecimal transportCost) {
        }

        @Override
        public void setPriceLandedDutyUnpaid(POSPD simpleDelivery, BigDecimal priceLandedDutyUnpaid) {
        }

        @Override
        public void setDutyRate(POCPD configDelivery, BigDecimal dutyRate) {
        }

        @Override
        public void setDutyRates(POCPD configDelivery, BigDecimal dutyRateChild, BigDecimal dutyRateAdult) {
        }

        @Override
        public void setDutyCost(POSPD simpleDelivery, BigDecimal dutyCost) {
        }

        @Override
        public void setPriceLandedDutyPaid(POSPD simpleDelivery, BigDecimal priceLandedDutyPaid) {
        }

        @Override
        public void setLandedCost(POSPD simpleDelivery, BigDecimal landedCost) {
        }

        @Override
        public void setAcquisitionCost(POSPD simpleDelivery, BigDecimal acquisitionCost) {
        }
    }
}
