package de.fenrorel.purchasing.commons.utils.discounts;

import java.math.BigDecimal;

/**
 *
 *
 *
 * @param < PO > The type of the actual poimplementation
 * @param < C > the type of the conditions of the po
 * @param < POCP > the type of the contained configpositions
 * @param < POCPD > the type of the contained configpositiondeliveries
 * @param < POSPD > the type of the simpledeliveries contained in the configposdelis
 *
 */
public interface DiscountedPurchasePriceCalculator<PO, C, POCP, POCPD, POSPD> {

    /**
     *
     * set the detailsProvider.
     *
     * @param p - the providerimplementation
     */
    void setDetailsProvider(PurchaseOrderDetailsProvider<? super PO, ? super C, POCP, POCPD, POSPD> p);

    /**
     *
     * set the loggingdetailsprovider.
     *
     * @param p - the provider implementation
     */
    void setLoggingDetailsProvider(LoggingDetailsProvider<? super PO, ? super POCP, ? super POSPD> p);

    /**
     *
     * set the callback.
     *
     * @param c - the callback
     */
    void setCallback(DiscountedPriceCallback<? super PO, ? super C, ? super POCP, ? super POCPD, ? super POSPD> c);

    /**
     *
     * Executional method that starts the process of discount calculation.
     *
     * @param po - the purchaseOrder
     * @param conds - the Iterable containing all conditions of the po
     */
    void calculateDiscountedPurchasePrices(PO po, Iterable<? extends C> conds);

    /**
     *
     * Callback to return to the calculation procedure data about the actual process.
     *
     * @param <PO> - The actual implementation type of the purchaseorder
     * @param <C> - The actual implementation type of the Conditions
     * @param <POCP> - The actual implementation type of the configpositions
     * @param <POCPD> - The actual implementation type of the configpositiondeliveries
     * @param <POSPD> - The actual implementation type of the simpledeliveries in the configpositiondeliverys
     */
    public static interface DiscountedPriceCallback<PO, C, POCP, POCPD, POSPD> {

        /**
         *
         * The applingConditions are the conditons that have been applied to the conditionPosition at the current
         * calculation step. These have been modified by the calculation and should be saved. Note that there will always
         * be only the conditions in here that could have been applied to the current POCP and had an effect on the
         * calculation! *
         *
         * @param po - the current po
         * @param configPosition - the current configposition
         * @param applyingConditions - the conditons that could have effected the configposition
         */
        void setApplyingConditions(PO po, POCP configPosition, Iterable<? extends C> applyingConditions);

        /**
         *
         * The totalHeadDiscount gives the amount of discount that has been set to the configPosition from the
         * discountcalculation. This takes into acocunt the absolute and the relative discount conditions.
         *
         * @param po - the current po
         * @param configPosition - the current configposition
         *
         * @param totalHeadDiscount the amount of discount distributed to the configposition from the discountcalculation
         */
        void setTotalHeadDiscountFromDiscountCalculation(PO po, POCP configPosition, BigDecimal totalHeadDiscount);

        /**
         * *
         * The totalDiscount of the part of the basePrice that has been discounted for the delivery in the current step.
         * This includes the additional discount from discountcalculation and the discount for manually added
         * positiondiscounts that have not linked to any poscp.
         *
         * @param po - the current po
         * @param configPosition - the current configposition
         * @param deliveryPosition - the current configpositiondelivery
         * @param totalDiscount the discount for the part of the configposition that represents the configpositiondelivery
         */
        void setTotalDiscount(PO po, POCP configPosition, POCPD deliveryPosition, BigDecimal totalDiscount);

        /**
         * *
         * The totalPositionDiscount gives the amount of discount for the actual part of the configposition that
         * represents the deliveryposition. This does NOT contain the manual positiondiscount nor any discounted amout
         * that was distributed causewise from other poscps! It only contains the amount of discount that is attributed
         * to THIS poscp because of it met the condition and no other has the same or better rank.*
         *
         * @param po - the current po
         * @param configPosition - the current configposition
         * @param deliveryPosition - the current configpositiondelivery
         * @param totalPositionDiscount the amount of discount this poscp is responsible for distributed to the part of
         *        the configposition that represents the poscpd
         */
        void setTotalPositionDiscount(PO po, POCP configPosition, POCPD deliveryPosition, BigDecimal totalPositionDiscount);

        /**
         *
         * Set the total discounted Price for one part of the configposition that is connected to its manufacturer in
         * this movement.
         *
         * @param po - the current po
         * @param configPosition - the current configposition
         * @param configPositionDelivery - the current configpositiondelivery
         * @param simpleDelivery - the current simpledelivery
         * @param discountedPrice the discounted Price for the one part of the configposition this simpleDelivery
         *        represents
         */
        void setDiscountedPrice(PO po, POCP configPosition, POCPD configPositionDelivery, POSPD simpleDelivery, BigDecimal discountedPrice);
    }

    /**
     * No-op base for DiscountedPriceCallback. A subclass overrides only the steps it needs, and
     * every other result is dropped. Because it is nested in an interface, it is implicitly
     * public.
     */
    static abstract class AbstractDiscountedPriceCallback<PO, C, POCP, POCPD, POSPD> implements
            DiscountedPriceCallback<PO, C, POCP, POCPD, POSPD> {

        /**
         * When called from DiscountedPurchasePriceCalculatorImpl, the Iterable is a lazy view over
         * the calculator's condition list. Copy it if it must outlive this call, as
         * GenericDiscountedPriceCallback does.
         */
        public void setApplyingConditions(PO po, POCP configPosition, Iterable<? extends C> applyingConditions) {

        }

        /**
         * Reported for each config position. The order is passed along so an implementation need
         * not track which order is current.
         */
        public void setTotalHeadDiscountFromDiscountCalculation(PO po, POCP configPosition,
                BigDecimal totalHeadDiscount) {

        }

        /**
         * Reported for each config position delivery. Both parents are passed, so an
         * implementation can locate the delivery without a lookup of its own.
         */
        public void setTotalDiscount(PO po, POCP configPosition, POCPD deliveryPosition, BigDecimal totalDiscount) {

        }

        /**
         * Leaving this empty drops only the position-attributed share. The full amount for the
         * delivery still arrives through setTotalDiscount.
         */
        public void setTotalPositionDiscount(PO po, POCP configPosition, POCPD deliveryPosition,
                BigDecimal totalPositionDiscount) {

        }

        /**
         * Final result for one simple delivery. The input price read through
         * PurchaseOrderDetailsProvider.getPrice is an Integer, while this result is a BigDecimal.
         */
        public void setDiscountedPrice(PO po, POCP configPosition, POCPD configPositionDelivery, POSPD simpleDelivery,
                BigDecimal discountedPrice) {

        }
    }

}
