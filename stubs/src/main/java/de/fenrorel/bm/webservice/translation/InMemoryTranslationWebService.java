package de.fenrorel.bm.webservice.translation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the BM translation web service, a server that can't be had here: it holds the
 * texts it is given in memory, by locale and key.
 */
@Component
public class InMemoryTranslationWebService implements TranslationWebService {

    private final Map<String, Map<String, String>> textsByLocale = new HashMap<>();

    public void addTranslation(final String locale, final String key, final String text) {
        textsByLocale.computeIfAbsent(locale, l -> new HashMap<>()).put(key, text);
    }

    @Override
    public List<TranslationResponse> getTranslations(final List<String> locales, final List<String> keys) {
        final List<TranslationResponse> responses = new ArrayList<>();
        for (final String locale : locales) {
            final Map<String, String> texts = textsByLocale.get(locale);
            if (texts == null) {
                throw new IllegalArgumentException("Unsupported locale: " + locale);
            }
            final List<TranslationLocaleResponse> translations = new ArrayList<>();
            for (final String key : keys) {
                if (texts.containsKey(key)) {
                    translations.add(new TranslationLocaleResponse(key, texts.get(key)));
                }
            }
            responses.add(new TranslationResponse(locale, translations));
        }
        return responses;
    }
}
