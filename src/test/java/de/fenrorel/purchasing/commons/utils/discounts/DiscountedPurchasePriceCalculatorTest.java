/*
 * Checks DiscountedPurchasePriceCalculatorImpl on one order with one position, one delivery and
 * two items, worth 10000 and 5000. The first test uses the caller's own record types, wired
 * through anonymous providers and a callback that records each call. The second uses the Generic
 * order types with their ready-made providers and callback, which write results back onto the
 * order objects. Both tests set a details provider, a logging provider and a callback before
 * calling calculateDiscountedPurchasePrices. The expected numbers show a percent condition
 * discount, manual discounts shared out by item price, and results at scale 5.
 */
package de.fenrorel.purchasing.commons.utils.discounts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;
import de.fenrorel.purchasing.example.ExampleOrder;
import de.fenrorel.purchasing.example.ExampleOrder.Condition;
import de.fenrorel.purchasing.example.ExampleOrder.Delivery;
import de.fenrorel.purchasing.example.ExampleOrder.Position;
import de.fenrorel.purchasing.example.ExampleOrder.SimpleDelivery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Simple deliveries priced 10000 and 5000 in one delivery of one position, a 10 percent condition
 * and a manual head discount of 300.
 */
class DiscountedPurchasePriceCalculatorTest {

    /**
     * Caller-defined order levels, showing the calculator is generic over each: Order carries the
     * head discount, Pos and Del their manual discounts, Item a whole-number price.
     */
    record Order(String number, BigDecimal headDiscount, List<Pos> positions) { }

    record Pos(int number, BigDecimal manualDiscount, List<Del> deliveries) { }

    record Del(BigDecimal manualDiscount, List<Item> items) { }

    record Item(int id, int price) { }

    @Test
    void reportsDiscountsOfTheCallersOwnTypesThroughTheCallback() {
        final Item first = new Item(1, 10000);
        final Item second = new Item(2, 5000);
        final Del delivery = new Del(new BigDecimal("75"), List.of(first, second));
        final Pos position = new Pos(1, new BigDecimal("150"), List.of(delivery));
        // Each manual discount is expected to be shared by price share: item 1 takes 10000 of
        // 15000, two thirds, and item 2 one third, bearing 100, 50 and 25 of the 300, 150 and 75.
        final Order order = new Order("PO-1", new BigDecimal("300"), List.of(position));
        // One line per callback call in call order, so the final assertEquals also pins the order
        // in which the calculator reports.
        final List<String> results = new ArrayList<>();

        // Type arguments are order, condition, position, delivery and item. The condition type is
        // BigDecimal here, so a condition is its own percent value.
        final DiscountedPurchasePriceCalculator<Order, BigDecimal, Pos, Del, Item> calculator =
                new DiscountedPurchasePriceCalculatorImpl<>();
        calculator.setDetailsProvider(new PurchaseOrderDetailsProvider<>() {
                public BigDecimal getTotalManualHeadDiscount(final Order po) {
                    return po.headDiscount();
                }

                public Iterable<Pos> getPOCPs(final Order po) {
                    return po.positions();
                }

                public BigDecimal getManualConfigPositionDiscountSum(final Pos pocp) {
                    return pocp.manualDiscount();
                }

                public Iterable<Del> getPOCPDs(final Pos cp) {
                    return cp.deliveries();
                }

                public BigDecimal getManualDeliveryPositionDiscountSum(final Del cpd) {
                    return cpd.manualDiscount();
                }

                public Iterable<Item> getPOSPDs(final Del cpd) {
                    return cpd.items();
                }

                public Integer getPrice(final Item pos) {
                    return pos.price();
                }

                // 10 stands for 10 percent, as the expected 1000 off item 1's 10000 shows.
                public BigDecimal getConditionPercentValue(final BigDecimal condition) {
                    return condition;
                }
            });
        // Supplies labels for log output: the order number, position number and item id.
        calculator.setLoggingDetailsProvider(new LoggingDetailsProvider<Order, Pos, Item>() {
                public String getPurchaseOrderNumberForLogging(final Order po) {
                    return po.number();
                }

                public int getPositionNumberForLogging(final Pos p) {
                    return p.number();
                }

                public Integer getIdForLogging(final Item p) {
                    return p.id();
                }
            });
        calculator.setCallback(new DiscountedPurchasePriceCalculator.DiscountedPriceCallback<>() {
                public void setApplyingConditions(final Order po, final Pos cp, final Iterable<? extends BigDecimal> c) {
                    results.add("conditions " + cp.number() + " " + c);
                }

                public void setTotalHeadDiscountFromDiscountCalculation(final Order po, final Pos cp, final BigDecimal d) {
                    results.add("head " + cp.number() + " " + d);
                }

                public void setTotalDiscount(final Order po, final Pos cp, final Del cpd, final BigDecimal d) {
                    // cpd == delivery checks that the calculator passes back the very Del instance
                    // that getPOCPDs returned.
                    results.add("total " + (cpd == delivery) + " " + d);
                }

                public void setTotalPositionDiscount(final Order po, final Pos cp, final Del cpd, final BigDecimal d) {
                    results.add("position " + (cpd == delivery) + " " + d);
                }

                public void setDiscountedPrice(final Order po, final Pos cp, final Del cpd, final Item pos,
                        final BigDecimal price) {
                    results.add("price " + pos.id() + " " + price);
                }
            });

        // The zero condition is expected to be left out of the applying conditions. The totals:
        // condition discounts 1000 + 500 = 1500 (position); adding the 300 head discount gives
        // 1800 (head); adding the 150 and 75 manual discounts gives 2025 (total), which equals the
        // 1350 + 675 the two items lose.
        calculator.calculateDiscountedPurchasePrices(order, List.of(new BigDecimal("10"), BigDecimal.ZERO));

        // Item 1 loses 1000 by the condition and its shares 200, 100 and 50 of the manual discounts.
        assertEquals(List.of("price 1 8650.00000", "price 2 4325.00000", "position true 1500.00000",
                "total true 2025.00000", "conditions 1 [10]", "head 1 1800.00000"), results);
    }

    @Test
    void writesDiscountsBackOntoGenericOrderTypes() {
        final Condition tenPercent = new Condition(BigDecimal.TEN);
        final SimpleDelivery first = new SimpleDelivery(1, 10000, true);
        final SimpleDelivery second = new SimpleDelivery(2, 5000, true);
        final Delivery delivery = new Delivery("DE", BigDecimal.ZERO, first, second);
        // With the position and delivery amounts at zero, only the condition and the 300 head
        // discount apply: item 1 gets 10000 - 1000 - 200 = 8800 and item 2 gets 5000 - 500 - 100 =
        // 4400.
        final Position position = new Position(1, "MOD-1-C1", BigDecimal.ZERO, delivery);
        final ExampleOrder order = new ExampleOrder("PO-2", new BigDecimal("300"), List.of(), position);

        final DiscountedPurchasePriceCalculator<GenericPO<Condition>, Condition, GenericPOCP<Condition>, GenericPOCPD,
            GenericPOSPD> calculator = new DiscountedPurchasePriceCalculatorImpl<>();
        // These providers read from and write to the GenericPO tree itself, so the results are
        // checked on the order objects after the call.
        calculator.setDetailsProvider(new GenericPurchaseOrderDetailsProvider<>());
        calculator.setLoggingDetailsProvider(new GenericLoggingDetailsProvider<>());
        calculator.setCallback(new GenericDiscountedPriceCallback<>());
        calculator.calculateDiscountedPurchasePrices(order, List.of(tenPercent, new Condition(BigDecimal.ZERO)));

        // BigDecimal.equals also compares scale, so the expected values must carry the five
        // decimals the calculator produces.
        assertEquals(new BigDecimal("8800.00000"), first.getDiscountedPrice());
        assertEquals(new BigDecimal("4400.00000"), second.getDiscountedPrice());
        // Position and head totals match the first test, since only the position and delivery
        // manual discounts changed. Total now equals head (1800) because those two are zero.
        assertEquals(new BigDecimal("1500.00000"), delivery.getTotalPositionDiscount());
        assertEquals(new BigDecimal("1800.00000"), delivery.getTotalDiscount());
        assertEquals(new BigDecimal("1800.00000"), position.getTotalHeadDiscount());
        // Only the ten percent condition is expected as applying; the zero one is dropped.
        assertEquals(List.of(tenPercent), position.getApplyingConditions());
    }
}
