/*
 * Computes per-item landed cost for a PO by running a discounted purchase price calculation and
 * extending each discounted price it reports. calculateLandedCost first fetches and reports the
 * PO-wide agency fee rate, payment cost rate and exchange rate. It then builds a
 * DiscountedPurchasePriceCalculatorImpl that shares the details and logging providers. That
 * calculator's callback looks up transport cost and duty rates once per configuration-position
 * delivery through a per-call map. calculateEverything then derives the chain of EUR price, duty,
 * payment, agency, acquisition and landed cost and pushes each value to the callback.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import com.google.common.collect.Maps;

import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.purchasing.commons.utils.discounts.DiscountedPurchasePriceCalculator;
import de.fenrorel.purchasing.commons.utils.discounts.DiscountedPurchasePriceCalculatorImpl;
import de.fenrorel.purchasing.commons.utils.discounts.LoggingDetailsProvider;
import de.fenrorel.utils.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * Calculator that calculates landed cost of a given PO.
 */
public class LandedCostCalculatorImpl<PO, C, POCP, POCPD, POSPD, A, PODI>
        implements LandedCostCalculator<PO, C, POCP, POCPD, POSPD, A, PODI> {

    /**
     * Every rounded amount gets five decimal places with HALF_UP rounding.
     */
    static final int MILLICENT_SCALE = 5;

    /**
     * Holds 0.01, built as unscaled 1 at scale 2. It turns percent rates into fractions and also
     * scales the discounted price, so 1234 becomes 12.34000.
     */
    private static final BigDecimal PERCENT = BigDecimal.valueOf(1L, 2);

    /**
     * The collaborators are not checked for null, so each must be set before calculateLandedCost
     * first uses it.
     */
    private DutyRateProvider<PODI, A> dutyRateProvider;
    private TransportCostProvider<POCPD, PODI, A> transportCostProvider;
    private ExchangeRateProvider<PO> exchangeRateProvider;
    private AgencyFeeProvider<PO> agencyFeeProvider;
    private PaymentCostRateProvider<PO> paymentCostProvider;
    private ExtendedPurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD, A, PODI> details;
    private LoggingDetailsProvider<PO, POCP, POSPD> loggingDetailsProvider;

    private LandedCostCallback<PO, POCPD, POSPD> callback;

    @Override
    public void setDutyRateProvider(final DutyRateProvider<PODI, A> dutyRateProvider) {
        this.dutyRateProvider = dutyRateProvider;
    }

    @Override
    public void setTransportCostProvider(final TransportCostProvider<POCPD, PODI, A> transportCostProvider) {
        this.transportCostProvider = transportCostProvider;
    }

    @Override
    public void setExchangeRateProvider(final ExchangeRateProvider<PO> exchangeRateProvider) {
        this.exchangeRateProvider = exchangeRateProvider;
    }

    @Override
    public void setAgencyFeeProvider(final AgencyFeeProvider<PO> agencyFeeProvider) {
        this.agencyFeeProvider = agencyFeeProvider;
    }

    @Override
    public void setPaymentCostRateProvider(final PaymentCostRateProvider<PO> paymentCostProvider) {
        this.paymentCostProvider = paymentCostProvider;
    }


    @Override
    public void setPurchaseOrderDetailsProvider(
            final ExtendedPurchaseOrderDetailsProvider<PO, C, POCP, POCPD, POSPD, A, PODI> detailsProvider) {
        this.details = detailsProvider;
    }

    @Override
    public void setLoggingDetailsProvider(final LoggingDetailsProvider<PO, POCP, POSPD> loggingDetailsProvider) {
        this.loggingDetailsProvider = loggingDetailsProvider;
    }

    @Override
    public void setCallback(final LandedCostCallback<PO, POCPD, POSPD> callback) {
        this.callback = callback;
    }

    @Override
    public void calculateLandedCost(final PO po) {
        // The two PO-wide rates are fetched and reported once here and then reused for every
        // delivery below.
        final BigDecimal agencyFeePercent = agencyFeeProvider.getAgencyFeeForPo(po);
        callback.setAgencyFeeRate(po, agencyFeePercent);

        final BigDecimal paymentCostPercent = paymentCostProvider.getPaymentCostRate(po);
        callback.setPaymentCostRate(po, paymentCostPercent);

        final Pair<ISOCurrencyCode, BigDecimal> currencyAndRate =
                exchangeRateProvider.getOrderCurrencyExchangeRateAndCurrency(po);
        final ISOCurrencyCode currency = currencyAndRate.getFirst();
        final BigDecimal exchangeRate = currencyAndRate.getSecond();
        callback.setExchangeRate(po, currency, exchangeRate);

        // This cache is local to one call and keyed by POCPD equals and hashCode. Several simple
        // deliveries that share a configuration-position delivery therefore trigger only one
        // transport and duty lookup and one report.
        final Map<POCPD, Pair<BigDecimal, DutyRates>> transportCostAndDutyRatesByPOCPD = Maps.newHashMap();

        final Iterable<? extends C> conditions = details.getConditionsForPO(po);

        final DiscountedPurchasePriceCalculator<PO, C, POCP, POCPD, POSPD> discountCalculator =
                new DiscountedPurchasePriceCalculatorImpl<>();
        discountCalculator.setDetailsProvider(details);
        discountCalculator.setLoggingDetailsProvider(loggingDetailsProvider);
        // The anonymous callback captures currency, exchangeRate, both rates and the cache, which
        // is why they are final locals.
        discountCalculator.setCallback(
                new DiscountedPurchasePriceCalculator.AbstractDiscountedPriceCallback<PO, C, POCP, POCPD, POSPD>() {
                    @Override
                    public void setDiscountedPrice(
                            final PO po,
                            final POCP configPosition, final POCPD configPositionDelivery,
                            final POSPD simpleDelivery, final BigDecimal discountedPrice) {
                        final Pair<BigDecimal, DutyRates> transportCostAndDutyRate =
                                getTransportCostAndDutyRate(transportCostAndDutyRatesByPOCPD, configPosition,
                                        configPositionDelivery);
                        calculateEverything(simpleDelivery, discountedPrice, currency, exchangeRate,
                                transportCostAndDutyRate.getFirst(), transportCostAndDutyRate.getSecond(),
                                agencyFeePercent, paymentCostPercent);
                    }
                });

        // No per-delivery value is computed until this call invokes setDiscountedPrice on the
        // callback above.
        discountCalculator.calculateDiscountedPurchasePrices(po, conditions);
    }

    /**
     * Returns the cached transport cost and duty rates for the delivery. On first sight of the
     * delivery, it fetches the article and delivery info from the details provider, asks both
     * providers, stores the pair and reports it.
     */
    private Pair<BigDecimal, DutyRates> getTransportCostAndDutyRate(
            final Map<POCPD, Pair<BigDecimal, DutyRates>> transportCostAndDutyRatesByPOCPD,
            final POCP configPosition, final POCPD configPositionDelivery) {
        Pair<BigDecimal, DutyRates> transportCostAndDutyRate =
                transportCostAndDutyRatesByPOCPD.get(configPositionDelivery);
        if (transportCostAndDutyRate == null) {
            final A article = details.getArticleForPosition(configPosition);
            final PODI podi = details.getDeliveryInfoForPosition(configPositionDelivery);

            final BigDecimal transportCost =
                    transportCostProvider.getTransportCostEstimation(configPositionDelivery, article, podi);
            final DutyRates dutyRates = dutyRateProvider.getDutyRate(article, podi);
            transportCostAndDutyRate = Pair.of(transportCost, dutyRates);
            transportCostAndDutyRatesByPOCPD.put(configPositionDelivery, transportCostAndDutyRate);

            // report all this data
            callback.setTransportCost(configPositionDelivery, transportCost);
            // getSingleDutyRate would throw for unequal rates, so split rates are reported through
            // setDutyRates instead.
            if (dutyRates.hasSingleDutyRate()) {
                callback.setDutyRate(configPositionDelivery, dutyRates.getSingleDutyRate());
            } else {
                callback.setDutyRates(configPositionDelivery, dutyRates.getChildDutyRate(), dutyRates.getAdultDutyRate());
            }
        }
        return transportCostAndDutyRate;
    }

    /**
     * Worked example: an original price of 1000 gives 10.00000, which is 8.00000 EUR at exchange
     * rate 1.25. Adding transport of 0.5 gives 8.50000 unpaid, and 12 % duty on that is 1.02000,
     * so the paid price is 9.52000. Payment at 2 % and agency at 5 % of 8.00000 are 0.16000 and
     * 0.40000. Acquisition cost is 2.08000 and landed cost is 10.08000.
     */
    private void calculateEverything(
            final POSPD simpleDelivery,
            final BigDecimal discountedPriceOriginal, final ISOCurrencyCode currency,
            final BigDecimal exchangeRate, final BigDecimal transportCost,
            final DutyRates dutyRateOrDutyRates,
            final BigDecimal agencyFeePercent, final BigDecimal paymentCostPercent) {
        final BigDecimal discountedPrice = discountedPriceOriginal.multiply(PERCENT).setScale(MILLICENT_SCALE,
                RoundingMode.HALF_UP);
        callback.setDiscountedPurchasePriceInOriginalCurrency(simpleDelivery, currency, discountedPrice);

        // A zero exchange rate makes divide throw ArithmeticException.
        final BigDecimal priceInEUR =
                discountedPrice.divide(exchangeRate, MILLICENT_SCALE, RoundingMode.HALF_UP);
        callback.setDiscountedPurchasePriceInEUR(simpleDelivery, priceInEUR);

        final BigDecimal priceLandedDutyUnpaid = priceInEUR.add(transportCost);
        callback.setPriceLandedDutyUnpaid(simpleDelivery, priceLandedDutyUnpaid);

        final BigDecimal dutyRate;
        if (dutyRateOrDutyRates.hasSingleDutyRate()) {
            dutyRate = dutyRateOrDutyRates.getSingleDutyRate(); // that is, child duty rate == adult duty rate
        } else {
            // The size question is asked only when the child and adult rates differ.
            if (details.isAdultSize(simpleDelivery)) {
                dutyRate = dutyRateOrDutyRates.getAdultDutyRate();
            } else {
                dutyRate = dutyRateOrDutyRates.getChildDutyRate();
            }
        }

        // Duty is charged on the price including transport, so it applies to the transport cost as
        // well.
        final BigDecimal dutyCost = dutyRate.multiply(PERCENT).multiply(priceLandedDutyUnpaid).setScale(MILLICENT_SCALE,
                RoundingMode.HALF_UP);
        callback.setDutyCost(simpleDelivery, dutyCost);

        final BigDecimal priceLandedDutyPaid = priceLandedDutyUnpaid.add(dutyCost);
        callback.setPriceLandedDutyPaid(simpleDelivery, priceLandedDutyPaid);

        // Payment and agency costs use the EUR price alone, without transport or duty.
        final BigDecimal paymentCost = paymentCostPercent.multiply(PERCENT).multiply(priceInEUR).setScale(MILLICENT_SCALE,
                RoundingMode.HALF_UP);
        callback.setPaymentCost(simpleDelivery, paymentCost);

        BigDecimal agencyCost = agencyFeePercent.multiply(PERCENT).multiply(priceInEUR).setScale(MILLICENT_SCALE,
            RoundingMode.HALF_UP);
        callback.setAgencyCost(simpleDelivery, agencyCost);
        // This is the sum of all costs added on top of the EUR price.
        final BigDecimal acquisitionCost = dutyCost.add(transportCost).add(agencyCost).add(paymentCost);
        callback.setAcquisitionCost(simpleDelivery, acquisitionCost);

        // This equals priceInEUR plus acquisitionCost, since priceLandedDutyPaid already holds
        // price, transport and duty.
        final BigDecimal landedCost = priceLandedDutyPaid.add(paymentCost).add(agencyCost);
        callback.setLandedCost(simpleDelivery, landedCost);
    }
}
