/*
 * Checks that BusinessKeys writes the id, code and number fields by reflection, including a
 * private field declared in a superclass. It also checks that an unknown field name is skipped
 * without error and that a value of the wrong type throws.
 */
package de.fenrorel.purchasing.commons.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BusinessKeysTest {

    static class Keyed {
        private Integer id;
    }

    static class Entity extends Keyed {
        private String code;
        private String number;
    }

    @Test
    void setsIdCodeAndNumberIncludingInheritedFields() {
        final Entity entity = new Entity();

        BusinessKeys.setId(entity, 7);
        BusinessKeys.setCode(entity, "C-7");
        BusinessKeys.setNumber(entity, "N-7");

        // The cast reaches the private id declared in Keyed, which Entity does not inherit.
        assertEquals(Integer.valueOf(7), ((Keyed) entity).id);
        assertEquals("C-7", entity.code);
        assertEquals("N-7", entity.number);
    }

    @Test
    void ignoresAnUnknownFieldAndRejectsAValueOfTheWrongType() {
        final Entity entity = new Entity();

        // No exception is expected; the call completing is the check.
        BusinessKeys.setBusinesskey(entity, "missing", "value");
        assertThrows(RuntimeException.class, () -> BusinessKeys.setBusinesskey(entity, "code", 7));
    }
}
