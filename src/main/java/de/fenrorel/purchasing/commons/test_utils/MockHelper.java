package de.fenrorel.purchasing.commons.test_utils;

import java.lang.annotation.Annotation;

/**
 * Class which collects generic test-helper methods.
 */
public class MockHelper {

    /**
     * Injects all given mock objects into the field identified by the specified annotation inside the specified object.
     *
     * @param  object           The object to set the mock into.
     * @param  injectAnnotation The annotation the field must have (= the field identifier).
     * @param  mocks            All mocks (and manual defined objects) that should be injected.
     */
    public static void injectAll(final Object object, final Class<? extends Annotation> injectAnnotation,
            final Object... mocks) {

        // Each object is injected on its own. Two objects matching the same field overwrite each
        // other, and the later one stays. The first failure aborts the loop, and earlier
        // injections remain in place.
        for (int i = 0; i < mocks.length; i++) {
            DependencyInjectionUtil.inject(object, mocks[i], injectAnnotation);
        }
    }
}
