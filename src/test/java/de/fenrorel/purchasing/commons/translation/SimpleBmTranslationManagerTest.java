/*
 * Checks the TranslationManager bean found by scanning the de.fenrorel packages: lookup by locale
 * and key after ExampleCatalog.load fills the context, every key mapped to null when a requested
 * locale can't be served, and refusal of lookups by app domain. JUnit makes a new instance per
 * test, so each test gets its own Spring context and its own loaded texts.
 */
package de.fenrorel.purchasing.commons.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.fenrorel.purchasing.example.ExampleCatalog;
import de.fenrorel.translation.TranslationManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class SimpleBmTranslationManagerTest {

    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.fenrorel");
    private final TranslationManager manager = context.getBean(TranslationManager.class);

    @BeforeEach
    void loadTranslations() {
        ExampleCatalog.load(context);
    }

    @Test
    void getsTranslationsByLocaleAndKey() {
        // Only keys that have a text appear: chart.unknown is expected to be absent, not mapped to
        // null.
        assertEquals(Map.of("en", Map.of("chart.int", "International sizes")),
            manager.getTranslations(List.of("en"), List.of("chart.int", "chart.unknown")));
    }

    @Test
    void mapsEveryKeyToNullWhenTheServiceRefusesAndRefusesAppDomains() {
        // Map.of rejects null values, so singletonMap is used to express a key mapped to null.
        final Map<String, String> nullTexts = Collections.singletonMap("chart.int", null);
        // en served chart.int in the test above, yet here it is expected as null as well, because
        // xx in the same request can't be served.
        assertEquals(Map.of("en", nullTexts, "xx", nullTexts),
            manager.getTranslations(List.of("en", "xx"), List.of("chart.int")));

        assertThrows(UnsupportedOperationException.class,
            () -> manager.getTranslationsByAppDomain(List.of(1), List.of("chart.int")));
    }
}
