/*
 * Checks the two shapes of DutyRates. A single rate is also returned as the adult rate. Split
 * child and adult rates have no single rate, and asking for one throws IllegalStateException.
 */
package de.fenrorel.purchasing.commons.utils.landed_cost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class DutyRatesTest {

    @Test
    void singleRateServesChildAndAdult() {
        final DutyRates rates = DutyRates.singleDutyRate(new BigDecimal("5.54"));

        assertTrue(rates.hasSingleDutyRate());
        assertEquals(new BigDecimal("5.54"), rates.getSingleDutyRate());
        assertEquals(new BigDecimal("5.54"), rates.getAdultDutyRate());
    }

    @Test
    void splitRatesHaveNoSingleRate() {
        // The child rate comes first, then the adult rate, as the getters below confirm.
        final DutyRates rates = DutyRates.splitDutyRate(new BigDecimal("2"), new BigDecimal("5"));

        assertFalse(rates.hasSingleDutyRate());
        assertEquals(new BigDecimal("2"), rates.getChildDutyRate());
        assertEquals(new BigDecimal("5"), rates.getAdultDutyRate());
        assertThrows(IllegalStateException.class, rates::getSingleDutyRate);
    }
}
