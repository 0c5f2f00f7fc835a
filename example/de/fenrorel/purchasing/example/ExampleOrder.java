/*
 * Adapts a small order tree to the Generic* discount interfaces: an order holds conditions and
 * positions, each position holds deliveries, and each delivery holds simple deliveries.
 * Constructor inputs are final. The result fields for applying conditions, head discount, total
 * and position discount and discounted price start null and change only through their setters.
 * DetailsProvider reads the fields the interfaces don't expose by casting back to these classes,
 * so it works only with objects built here; any other implementation makes its casts throw
 * ClassCastException.
 */
package de.fenrorel.purchasing.example;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;
import de.fenrorel.purchasing.commons.utils.discounts.GenericPurchaseOrderDetailsProvider;
import de.fenrorel.purchasing.commons.utils.landed_cost.ExtendedPurchaseOrderDetailsProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A purchasing program's own order types, as Generic* views: an order with its conditions,
 * positions, deliveries and simple deliveries, and the details provider the landed cost
 * calculator reads them through. Articles and delivery infos are plain strings here.
 */
public final class ExampleOrder implements GenericPO<ExampleOrder.Condition> {

    private final String number;
    private final BigDecimal manualHeadDiscount;
    private final List<Condition> conditions;
    private final List<Position> positions;

    /**
     * The conditions list is kept as passed, so later changes to the caller's list show through;
     * positions wraps the varargs array.
     */
    public ExampleOrder(final String number, final BigDecimal manualHeadDiscount, final List<Condition> conditions,
            final Position... positions) {
        this.number = number;
        this.manualHeadDiscount = manualHeadDiscount;
        this.conditions = conditions;
        // Arrays.asList gives a fixed-size list: add or remove on it throws
        // UnsupportedOperationException.
        this.positions = Arrays.asList(positions);
    }

    public String getNumber() {
        return number;
    }

    public BigDecimal getTotalManualHeadDiscount() {
        return manualHeadDiscount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Position> getPOCPsForDiscountCalculation() {
        return positions;
    }

    @Override
    public String toString() {
        return "order " + number;
    }

    /**
     * Holds one value with no checks; null or negative values pass through unchanged.
     */
    public static class Condition implements GenericConditionLine {
        private final BigDecimal percentValue;

        public Condition(final BigDecimal percentValue) {
            this.percentValue = percentValue;
        }

        public BigDecimal getPercentValue() {
            return percentValue;
        }
    }

    public static class Position implements GenericPOCP<Condition> {
        private final int positionNumber;
        private final String article;
        private final BigDecimal manualPositionDiscountSum;
        private final List<Delivery> deliveries;
        /**
         * Null until setApplyingConditions is called; typed as ArrayList to match the setter.
         */
        private ArrayList<Condition> applyingConditions;
        /**
         * Null until setTotalHeadDiscountFromDiscountCalculation is called.
         */
        private BigDecimal totalHeadDiscount;

        public Position(final int positionNumber, final String article, final BigDecimal manualPositionDiscountSum,
                final Delivery... deliveries) {
            this.positionNumber = positionNumber;
            this.article = article;
            this.manualPositionDiscountSum = manualPositionDiscountSum;
            this.deliveries = Arrays.asList(deliveries);
        }

        public int getPositionNumber() {
            return positionNumber;
        }

        public BigDecimal getManualPositionDiscountSum() {
            return manualPositionDiscountSum;
        }

        public List<Delivery> getPOCPDsForDiscountCalculation() {
            return deliveries;
        }

        public ArrayList<Condition> getApplyingConditions() {
            return applyingConditions;
        }

        public void setApplyingConditions(final ArrayList<Condition> applyingConditions) {
            this.applyingConditions = applyingConditions;
        }

        public BigDecimal getTotalHeadDiscount() {
            return totalHeadDiscount;
        }

        /**
         * The only way to set the head discount; its name differs from the getter's.
         */
        public void setTotalHeadDiscountFromDiscountCalculation(final BigDecimal totalHeadDiscount) {
            this.totalHeadDiscount = totalHeadDiscount;
        }
    }

    /**
     * Holds its own manual position discount sum, separate from its position's, plus two result
     * fields that start null.
     */
    public static class Delivery implements GenericPOCPD {
        private final String deliveryInfo;
        private final BigDecimal manualPositionDiscountSum;
        private final List<SimpleDelivery> simpleDeliveries;
        private BigDecimal totalDiscount;
        private BigDecimal totalPositionDiscount;

        public Delivery(final String deliveryInfo, final BigDecimal manualPositionDiscountSum,
                final SimpleDelivery... simpleDeliveries) {
            this.deliveryInfo = deliveryInfo;
            this.manualPositionDiscountSum = manualPositionDiscountSum;
            // A fixed-size list over the varargs array, as for positions.
            this.simpleDeliveries = Arrays.asList(simpleDeliveries);
        }

        public BigDecimal getManualPositionDiscountSum() {
            return manualPositionDiscountSum;
        }

        public List<SimpleDelivery> getPOSPDsForDiscountCalculation() {
            return simpleDeliveries;
        }

        public BigDecimal getTotalDiscount() {
            return totalDiscount;
        }

        public void setTotalDiscount(final BigDecimal totalDiscount) {
            this.totalDiscount = totalDiscount;
        }

        public BigDecimal getTotalPositionDiscount() {
            return totalPositionDiscount;
        }

        public void setTotalPositionDiscount(final BigDecimal totalPositionDiscount) {
            this.totalPositionDiscount = totalPositionDiscount;
        }

        @Override
        public String toString() {
            return "delivery " + deliveryInfo;
        }
    }

    /**
     * The price stays the Integer given, while the discounted price is a BigDecimal set later;
     * e.g. the example program's 11000 stands for 110.00.
     */
    public static class SimpleDelivery implements GenericPOSPD {
        private final Integer id;
        private final Integer price;
        private final boolean adultSize;
        /**
         * Null until setDiscountedPrice is called.
         */
        private BigDecimal discountedPrice;

        /**
         * price is in cents.
         */
        public SimpleDelivery(final Integer id, final Integer price, final boolean adultSize) {
            this.id = id;
            this.price = price;
            this.adultSize = adultSize;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Boxed, so it returns null if the constructor got null.
         */
        public Integer getPrice() {
            return price;
        }

        public BigDecimal getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(final BigDecimal discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        @Override
        public String toString() {
            return "simple delivery " + id;
        }
    }

    /**
     * Answers the landed cost calculator's extra questions from the order types above.
     */
    public static class DetailsProvider extends GenericPurchaseOrderDetailsProvider<Condition> implements
            ExtendedPurchaseOrderDetailsProvider<GenericPO<Condition>, Condition, GenericPOCP<Condition>, GenericPOCPD,
                GenericPOSPD, String, String> {

        public Iterable<? extends Condition> getConditionsForPO(final GenericPO<Condition> po) {
            // Casts to ExampleOrder to reach its private conditions list and returns that list
            // uncopied.
            return ((ExampleOrder) po).conditions;
        }

        public String getArticleForPosition(final GenericPOCP<Condition> configPosition) {
            // Returns the article string given to the Position constructor; String is the article
            // type argument this provider declares.
            return ((Position) configPosition).article;
        }

        public String getDeliveryInfoForPosition(final GenericPOCPD configPositionDelivery) {
            // Returns the delivery info string given to the Delivery constructor.
            return ((Delivery) configPositionDelivery).deliveryInfo;
        }

        public boolean isAdultSize(final GenericPOSPD simpleDelivery) {
            // Returns the flag given to the SimpleDelivery constructor.
            return ((SimpleDelivery) simpleDelivery).adultSize;
        }
    }
}
