/*
 * Runs the shared discount calculation on a caller's own purchase order model by wrapping each
 * level (order, condition, config position, config position delivery, simple delivery) in an
 * adapter that implements the Generic interfaces the DiscountCalculator expects. Adapters read
 * values through the details provider and the logging provider. They hand results back through the
 * callback as the caller's own objects, and each child carries its parents so the callback gets
 * the full path. All three setters must be called before calculateDiscountedPurchasePrices,
 * because adapters read those fields only when the calculator calls them.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericConditionLine;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;
import de.fenrorel.purchase.backend.webservice.util.DiscountCalculator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;

public class DiscountedPurchasePriceCalculatorImpl<PO, C, POCP, POCPD, POSPD> implements
        DiscountedPurchasePriceCalculator<PO, C, POCP, POCPD, POSPD> {

    private LoggingDetailsProvider<? super PO, ? super POCP, ? super POSPD> ldp;
    private DiscountedPriceCallback<? super PO, ? super C, ? super POCP, ? super POCPD, ? super POSPD> callback;
    private PurchaseOrderDetailsProvider<? super PO, ? super C, POCP, POCPD, POSPD> details;

    /**
     * Base for adapters that hold one caller object; unwrap reads it back out.
     */
    private static class Wrapper<W> {
        protected final W wrapped;

        protected Wrapper(W wrapped) {
            this.wrapped = wrapped;
        }
    }

    /**
     * Returns a lazy view that maps each wrapper back to the object it holds, so callbacks receive
     * the caller's types rather than adapters.
     */
    public <W> Iterable<? extends W> unwrap(Iterable<? extends Wrapper<W>> wrapperList) {
        return Iterables.transform(wrapperList, new Function<Wrapper<W>, W>() {
                public W apply(final Wrapper<W> input) {
                    return input.wrapped;
                }
            });
    }

    @SuppressWarnings("unchecked")
    <W, WR extends Wrapper<W>> Iterable<WR> wrap(Iterable<? extends W> list, Class<WR> wrapperClass, Object... context) {
        // Argument layout for the constructor: slot 0 is this calculator, which a non-static inner
        // class constructor takes as its hidden first parameter; slot 1 is the element; context
        // values follow from slot 2, so two context values give an array of length 4.
        Object[] args = new Object[context.length + 2];
        System.arraycopy(context, 0, args, 2, context.length);

        args[0] = this;

        // Takes the first public constructor that reflection reports, which has to accept exactly
        // the layout built above.
        final Constructor<WR> constr = (Constructor<WR>) wrapperClass.getConstructors()[0];
        return Iterables.transform(list, new Function<W, WR>() {
                public WR apply(W input) {
                    // The same args array serves every element and is refilled here just before
                    // each construction.
                    args[1] = input;

                    try {
                        return constr.newInstance(args);
                    } catch (InstantiationException | IllegalAccessException | IllegalArgumentException
                                | InvocationTargetException e) {
                        // Reflection failures surface as IllegalStateException when the view is
                        // iterated, not when wrap is called.
                        throw new IllegalStateException(e);
                    }
                }
            });
    }

    /**
     * Adapter for the order itself; its config position adapters are built on demand from the
     * details provider.
     */
    private class POImpl extends Wrapper<PO> implements GenericPO<CondiImpl> {

        POImpl(PO po) {
            super(po);
        }

        public String getNumber() {
            return ldp.getPurchaseOrderNumberForLogging(wrapped);
        }

        public BigDecimal getTotalManualHeadDiscount() {
            return details.getTotalManualHeadDiscount(wrapped);
        }

        public Iterable<? extends GenericPOCP<CondiImpl>> getPOCPsForDiscountCalculation() {
            return Iterables.transform(details.getPOCPs(wrapped),
                    new Function<POCP, POCPImpl>() {
                    public POCPImpl apply(POCP input) {
                        // Each position adapter keeps the raw order so that its callbacks can pass
                        // it along.
                        return new POCPImpl(input, wrapped);
                    }
                });
        }

    }

    /**
     * Adapter for a condition; only its percent value is read, through the provider.
     */
    private class CondiImpl extends Wrapper<C> implements GenericConditionLine {
        CondiImpl(C c) {
            super(c);
        }

        public BigDecimal getPercentValue() {
            return details.getConditionPercentValue(wrapped);
        }

    }

    /**
     * Holds both the raw position and its order, since the callbacks for a position need both.
     */
    private class POCPImpl implements GenericPOCP<CondiImpl> {
        private final PO wrappedPO;
        private final POCP wrapped;

        public POCPImpl(POCP wrapped, PO po) {
            this.wrappedPO = po;
            this.wrapped = wrapped;
        }

        public int getPositionNumber() {
            return ldp.getPositionNumberForLogging(wrapped);
        }

        public BigDecimal getManualPositionDiscountSum() {
            return details.getManualConfigPositionDiscountSum(wrapped);
        }

        public Iterable<? extends GenericPOCPD> getPOCPDsForDiscountCalculation() {
            return Iterables.transform(details.getPOCPDs(wrapped), new Function<POCPD, POCPDImpl>() {
                    public POCPDImpl apply(POCPD input) {
                        // Deliveries get the raw position and order so that their own callbacks
                        // can pass all three.
                        return new POCPDImpl(input, wrapped, wrappedPO);
                    }
                });
        }

        public void setApplyingConditions(ArrayList<CondiImpl> conditionLineImpls) {
            // Turns the calculator's condition adapters back into the caller's conditions before
            // the callback sees them.
            callback.setApplyingConditions(wrappedPO, wrapped,
                unwrap(conditionLineImpls));
        }

        public void setTotalHeadDiscountFromDiscountCalculation(BigDecimal totalHeadDiscount) {
            callback.setTotalHeadDiscountFromDiscountCalculation(wrappedPO, wrapped, totalHeadDiscount);
        }
    }

    private class POCPDImpl extends Wrapper<POCPD> implements GenericPOCPD {

        private final POCP pocp;
        private final PO wrappedPO;

        public POCPDImpl(POCPD wrapped, POCP pocp, PO po) {
            super(wrapped);
            this.pocp = pocp;
            this.wrappedPO = po;
        }

        public BigDecimal getManualPositionDiscountSum() {
            return details.getManualDeliveryPositionDiscountSum(wrapped);
        }

        public void setTotalDiscount(BigDecimal totalDiscount) {
            callback.setTotalDiscount(wrappedPO, pocp, wrapped, totalDiscount);
        }

        public void setTotalPositionDiscount(BigDecimal totalPosDiscount) {
            callback.setTotalPositionDiscount(wrappedPO, pocp,
                wrapped, totalPosDiscount);
        }

        public Iterable<? extends GenericPOSPD> getPOSPDsForDiscountCalculation() {
            return Iterables.transform(details.getPOSPDs(wrapped), new Function<POSPD, POSPDImpl>() {
                    public POSPDImpl apply(POSPD input) {
                        return new POSPDImpl(input, wrapped, pocp, wrappedPO);
                    }
                });
        }
    }

    /**
     * Holds its whole parent path so that the price callback receives the order, position,
     * delivery and simple delivery.
     */
    private class POSPDImpl extends Wrapper<POSPD> implements GenericPOSPD {
        private final POCP pocp;
        private final POCPD pocpd;
        private final PO wrappedPO;
        /**
         * Last price set by the calculator, kept so that getDiscountedPrice can return it; null
         * until setDiscountedPrice runs. The child levels are lazy Guava views rebuilt on each
         * iteration, so only this one adapter instance holds the value.
         */
        private BigDecimal discountedPrice;

        public POSPDImpl(POSPD wrapped, POCPD pocpd, POCP pocp, PO po) {
            super(wrapped);
            this.pocpd = pocpd;
            this.pocp = pocp;
            this.wrappedPO = po;
        }

        public Integer getId() {
            return ldp.getIdForLogging(wrapped);
        }

        public Integer getPrice() {
            return details.getPrice(wrapped);
        }

        public void setDiscountedPrice(BigDecimal discountedPrice) {
            this.discountedPrice = discountedPrice;
            callback.setDiscountedPrice(wrappedPO, pocp,
                pocpd, wrapped, discountedPrice);
        }

        public BigDecimal getDiscountedPrice() {
            return discountedPrice;
        }
    }

    public void calculateDiscountedPurchasePrices(PO po, Iterable<? extends C> conds) {
        POImpl poWrapper = new POImpl(po);

        // Conditions are copied eagerly into a list, so their adapters are built once and stay the
        // same objects for the whole calculation. The order's positions stay lazy.
        ArrayList<CondiImpl> list = Lists.newArrayList(Iterables.transform(conds,
                    new Function<C, CondiImpl>() {
                    public CondiImpl apply(final C input) {
                        return new CondiImpl(input);
                    }
                }));

        // The calculator pulls its data from the adapters and pushes results back through their
        // setters, which reach the callback.
        DiscountCalculator.ofConditionLines(poWrapper, list).calculateDiscountedPrices();
    }

    /**
     * None of the three injected collaborators is checked for null, so a missing one shows up only
     * as a NullPointerException when an adapter first uses it.
     */
    public void setDetailsProvider(PurchaseOrderDetailsProvider<? super PO, ? super C, POCP, POCPD, POSPD> p) {
        this.details = p;
    }

    public void setLoggingDetailsProvider(LoggingDetailsProvider<? super PO, ? super POCP, ? super POSPD> p) {
        this.ldp = p;
    }

    public void setCallback(
        DiscountedPriceCallback<? super PO, ? super C, ? super POCP, ? super POCPD, ? super POSPD> c) {
        this.callback = c;
    }

}
