/*
 * Checks that MockHelper.injectAll and DependencyInjectionUtil.inject put objects into fields
 * marked with a given runtime annotation, matched by field type, including a private field
 * declared in a superclass. It also checks that both throw when no marked field fits. Each test
 * builds a fresh Target and uses the local Inject annotation.
 */
package de.fenrorel.purchasing.commons.test_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.jupiter.api.Test;

class DependencyInjectionUtilTest {

    /**
     * RUNTIME retention is required: with the default CLASS retention, reflection would see no
     * field as annotated.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Inject {
    }

    static class Base {
        @Inject
        private Runnable task;
    }

    static class Target extends Base {
        @Inject
        private CharSequence text;
        /**
         * Not annotated, so the Integer 42 in the failure test finds no field, even though an
         * Integer is a Number.
         */
        private Number notAnnotated;
    }

    @Test
    void injectsEachObjectIntoTheAnnotatedFieldOfItsType() {
        final Target target = new Target();
        final Runnable task = () -> { };

        // "hello" is expected in the CharSequence field, which a String can be assigned to, and
        // task in the inherited Runnable field. So the test expects matching by assignability.
        MockHelper.injectAll(target, Inject.class, "hello", task);

        assertEquals("hello", target.text);
        // The cast is needed because private fields are not inherited, so task is only reachable
        // through the Base type.
        assertSame(task, ((Base) target).task);
    }

    @Test
    void failsWhereNoAnnotatedFieldMatches() {
        final Target target = new Target();

        assertThrows(RuntimeException.class, () -> DependencyInjectionUtil.inject(target, 42, Inject.class));
        // Deprecated is retained at run time but marks no field of Target, so even a matching
        // value type finds nothing.
        assertThrows(RuntimeException.class, () -> MockHelper.injectAll(target, Deprecated.class, "hello"));
    }
}
