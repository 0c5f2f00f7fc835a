package de.fenrorel.purchase.backend.webservice.util;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the purchase backend's DiscountCalculator (in-house, in no registry). The relative
 * discount is the sum of the conditions' percent values. Each simple delivery's price loses its
 * position discount (price x percent / 100) and its shares, by price, of the order's manual head
 * discount and of its position's and its delivery's manual position discounts. Results go to the
 * views' setters; divisions round HALF_UP to 5 decimal places.
 */
public final class DiscountCalculator<C extends GenericConditionLine> {

    private static final Logger LOG = LoggerFactory.getLogger(DiscountCalculator.class);
    private static final int SCALE = 5;
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final GenericPO<C> po;
    private final List<C> conditionLines;

    private DiscountCalculator(final GenericPO<C> po, final List<C> conditionLines) {
        this.po = po;
        this.conditionLines = conditionLines;
    }

    public static <C extends GenericConditionLine> DiscountCalculator<C> ofConditionLines(final GenericPO<C> po,
            final List<C> conditionLines) {
        return new DiscountCalculator<>(po, conditionLines);
    }

    public void calculateDiscountedPrices() {
        BigDecimal percent = BigDecimal.ZERO;
        final List<C> applyingConditions = new ArrayList<>();
        for (final C condition : conditionLines) {
            percent = percent.add(condition.getPercentValue());
            if (condition.getPercentValue().signum() != 0) {
                applyingConditions.add(condition);
            }
        }

        BigDecimal orderPrice = BigDecimal.ZERO;
        for (final GenericPOCP<C> position : po.getPOCPsForDiscountCalculation()) {
            orderPrice = orderPrice.add(priceOf(position));
        }

        for (final GenericPOCP<C> position : po.getPOCPsForDiscountCalculation()) {
            final BigDecimal positionPrice = priceOf(position);
            BigDecimal headDiscount = BigDecimal.ZERO;
            for (final GenericPOCPD delivery : position.getPOCPDsForDiscountCalculation()) {
                final BigDecimal deliveryPrice = priceOf(delivery);
                BigDecimal positionDiscount = BigDecimal.ZERO;
                BigDecimal totalDiscount = BigDecimal.ZERO;
                for (final GenericPOSPD simpleDelivery : delivery.getPOSPDsForDiscountCalculation()) {
                    final BigDecimal price = BigDecimal.valueOf(simpleDelivery.getPrice());
                    final BigDecimal conditionDiscount = price.multiply(percent).divide(HUNDRED, SCALE,
                            RoundingMode.HALF_UP);
                    final BigDecimal headShare = share(po.getTotalManualHeadDiscount(), price, orderPrice);
                    final BigDecimal discount = conditionDiscount.add(headShare)
                            .add(share(position.getManualPositionDiscountSum(), price, positionPrice))
                            .add(share(delivery.getManualPositionDiscountSum(), price, deliveryPrice));
                    final BigDecimal discountedPrice = price.subtract(discount);
                    LOG.debug("PO {}, position {}, simple delivery {}: discounted price {}", po.getNumber(),
                        position.getPositionNumber(), simpleDelivery.getId(), discountedPrice);
                    simpleDelivery.setDiscountedPrice(discountedPrice);

                    positionDiscount = positionDiscount.add(conditionDiscount);
                    totalDiscount = totalDiscount.add(discount);
                    headDiscount = headDiscount.add(conditionDiscount).add(headShare);
                }
                delivery.setTotalPositionDiscount(positionDiscount);
                delivery.setTotalDiscount(totalDiscount);
            }
            position.setApplyingConditions(new ArrayList<>(applyingConditions));
            position.setTotalHeadDiscountFromDiscountCalculation(headDiscount);
        }
    }

    /**
     * The part of discount that falls on price, out of total.
     */
    private static BigDecimal share(final BigDecimal discount, final BigDecimal price, final BigDecimal total) {
        return discount.multiply(price).divide(total, SCALE, RoundingMode.HALF_UP);
    }

    private static BigDecimal priceOf(final GenericPOCP<?> position) {
        BigDecimal price = BigDecimal.ZERO;
        for (final GenericPOCPD delivery : position.getPOCPDsForDiscountCalculation()) {
            price = price.add(priceOf(delivery));
        }
        return price;
    }

    private static BigDecimal priceOf(final GenericPOCPD delivery) {
        BigDecimal price = BigDecimal.ZERO;
        for (final GenericPOSPD simpleDelivery : delivery.getPOSPDsForDiscountCalculation()) {
            price = price.add(BigDecimal.valueOf(simpleDelivery.getPrice()));
        }
        return price;
    }
}
