/*
 * Runs the calculator from DefaultLandedCostCalculatorFactory over one order with one delivery
 * holding two simple deliveries of 11000, using fixed providers, and checks what the callback
 * reports. A dynamic proxy records each callback call as the method name, first argument and last
 * argument, so tests can match plain strings. Tests cover single and split duty rates, the lines
 * LoggingLandedCostCallback writes to standard error, and an ArithmeticException on a zero
 * exchange rate.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;
import de.fenrorel.purchasing.commons.utils.discounts.GenericLoggingDetailsProvider;
import de.fenrorel.purchasing.commons.utils.landed_cost.LandedCostCalculator.LandedCostCallback;
import de.fenrorel.purchasing.example.ExampleOrder;
import de.fenrorel.purchasing.example.ExampleOrder.Condition;
import de.fenrorel.purchasing.example.ExampleOrder.Delivery;
import de.fenrorel.purchasing.example.ExampleOrder.Position;
import de.fenrorel.purchasing.example.ExampleOrder.SimpleDelivery;
import de.fenrorel.utils.Pair;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The worked example of LandedCostCalculatorImpl: 11000 at exchange rate 1.1, transport 2, duty 5
 * percent, payment 2 and agency 3 percent, here for an adult and a child simple delivery.
 */
class LandedCostCalculatorTest {

    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty list.
     */
    private final List<String> reported = new ArrayList<>();

    /**
     * Proxy.newProxyInstance returns Object, hence the unchecked cast. The handler returns the
     * boolean from List.add, which the proxy ignores for void methods. A call such as
     * setExchangeRate(order, 1.1) becomes "setExchangeRate order PO-1 1.1".
     */
    @SuppressWarnings("unchecked")
    private final LandedCostCallback<GenericPO<Condition>, GenericPOCPD, GenericPOSPD> recorder =
            (LandedCostCallback<GenericPO<Condition>, GenericPOCPD, GenericPOSPD>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { LandedCostCallback.class },
                (proxy, method, args) -> reported.add(method.getName() + " " + args[0] + " " + args[args.length - 1]));

    @Test
    void reportsEachValueOfTheWorkedExampleWithTransportAndDutyOncePerDelivery() {
        // Worked example: 11000 / 1.1 = 10000, reported as 100.00000, a hundredth of the price
        // units. Transport 2 brings it to 102, and 5 percent duty on 102 is 5.10. Adding payment 2
        // and agency 3 gives 100 + 2 + 5.10 + 5 = 112.10, and acquisition cost is 112.10 - 100 =
        // 12.10.
        calculate(DutyRates.singleDutyRate(new BigDecimal("5")), "1.1", recorder);

        // containsAll accepts these lines in any order among others. reported::toString builds the
        // full list as the message only if the assertion fails.
        assertTrue(reported.containsAll(List.of("setAgencyFeeRate order PO-1 3", "setExchangeRate order PO-1 1.1",
                    "setDiscountedPurchasePriceInEUR simple delivery 1 100.00000",
                    "setDutyCost simple delivery 2 5.10000", "setLandedCost simple delivery 1 112.10000",
                    "setAcquisitionCost simple delivery 2 12.10000")), reported::toString);
        // Transport and duty rate are reported once for delivery DE, not once per simple delivery;
        // "simple delivery" lines don't contain "delivery DE", so the filter excludes them.
        assertEquals(List.of("setTransportCost delivery DE 2", "setDutyRate delivery DE 5"), filter("delivery DE"));
    }

    @Test
    void takesTheAdultOrTheChildRateOfSplitDutyRates() {
        calculate(DutyRates.splitDutyRate(new BigDecimal("2"), new BigDecimal("5")), "1.1", recorder);

        // With split rates the delivery reports through setDutyRates rather than setDutyRate.
        assertEquals(List.of("setTransportCost delivery DE 2", "setDutyRates delivery DE 5"), filter("delivery DE"));
        // Simple delivery 1, flagged true, pays the adult 5 percent of 102, 5.10; simple delivery
        // 2, flagged false, pays the child 2 percent of 102, 2.04.
        assertEquals(List.of("setDutyCost simple delivery 1 5.10000", "setDutyCost simple delivery 2 2.04000"),
            filter("setDutyCost"));
    }

    @Test
    void logsEachValue() {
        // System.err is redirected into a buffer and restored in finally, so a failing calculation
        // can't leave later output going into the buffer.
        final PrintStream err = System.err;
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            calculate(DutyRates.singleDutyRate(new BigDecimal("5")), "1.1", new LoggingLandedCostCallback<>());
        } finally {
            System.setErr(err);
        }

        assertTrue(log.toString().contains("simple delivery 1 has landed cost of 112.10000 EUR/item"), log::toString);
        // 28 lines in all; the factor 2 matches the two simple deliveries of the order.
        assertEquals(3 + 2 + 2 * 9, log.toString().lines().count(), log::toString);
    }

    @Test
    void failsOnAZeroExchangeRate() {
        // A zero rate is expected to throw ArithmeticException, as BigDecimal division by zero
        // does, rather than yield a price.
        assertThrows(ArithmeticException.class,
            () -> calculate(DutyRates.singleDutyRate(BigDecimal.ONE), "0", recorder));
    }

    /**
     * Builds the order and runs the calculator with fixed providers; only the duty rates, the
     * exchange rate and the callback vary between tests.
     */
    private void calculate(final DutyRates dutyRates, final String exchangeRate,
            final LandedCostCallback<GenericPO<Condition>, GenericPOCPD, GenericPOSPD> callback) {
        final LandedCostCalculator<GenericPO<Condition>, Condition, GenericPOCP<Condition>, GenericPOCPD, GenericPOSPD,
            String, String> calculator = new DefaultLandedCostCalculatorFactory().getCalculator();
        calculator.setPurchaseOrderDetailsProvider(new ExampleOrder.DetailsProvider());
        calculator.setLoggingDetailsProvider(new GenericLoggingDetailsProvider<>());
        calculator.setExchangeRateProvider(po -> Pair.of(ISOCurrencyCode.USD, new BigDecimal(exchangeRate)));
        // Transport is a flat 2 for any delivery, article and delivery info.
        calculator.setTransportCostProvider((delivery, article, deliveryInfo) -> new BigDecimal("2"));
        calculator.setDutyRateProvider((article, deliveryInfo) -> dutyRates);
        calculator.setPaymentCostRateProvider(po -> new BigDecimal("2"));
        calculator.setAgencyFeeProvider(po -> new BigDecimal("3"));
        calculator.setCallback(callback);

        // Zero manual discounts and an empty condition list leave 11000 undiscounted, which the
        // expected 100.00000 (11000 / 1.1 / 100) relies on.
        calculator.calculateLandedCost(new ExampleOrder("PO-1", BigDecimal.ZERO, List.of(),
                new Position(1, "MOD-1-C1", BigDecimal.ZERO,
                    new Delivery("DE", BigDecimal.ZERO, new SimpleDelivery(1, 11000, true),
                        new SimpleDelivery(2, 11000, false)))));
    }

    /**
     * Works on a copy so removeIf leaves the recorded calls intact; the lines containing part keep
     * their recording order.
     */
    private List<String> filter(final String part) {
        final List<String> matching = new ArrayList<>(reported);
        matching.removeIf(line -> !line.contains(part));
        return matching;
    }
}
