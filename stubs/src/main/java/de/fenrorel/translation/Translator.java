package de.fenrorel.translation;

import de.fenrorel.catalog.domain.sizing.SizeChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the translation library's Translator (in-house, in no registry): translates the
 * names of size charts, which are translation keys, through the TranslationManager.
 */
@Component
public class Translator {

    @Autowired
    private TranslationManager translationManager;

    /**
     * Replaces each chart's name by its text in the locale, where one comes back.
     */
    public void translate(final List<SizeChart> sizeCharts, final String locale) {
        final List<String> keys = new ArrayList<>();
        for (final SizeChart sizeChart : sizeCharts) {
            keys.add(sizeChart.getName());
        }
        final Map<String, String> texts = translationManager.getTranslations(Collections.singletonList(locale), keys)
                .getOrDefault(locale, Collections.emptyMap());
        for (final SizeChart sizeChart : sizeCharts) {
            final String text = texts.get(sizeChart.getName());
            if (text != null) {
                sizeChart.setName(text);
            }
        }
    }
}
