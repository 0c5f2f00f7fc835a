package de.fenrorel.bm.webservice.translation;

import java.util.List;

/**
 * Stand-in for the BM translation web service's TranslationResponse (in-house, in no registry):
 * the texts of one locale.
 */
public class TranslationResponse {

    private final String locale;
    private final List<TranslationLocaleResponse> translations;

    public TranslationResponse(final String locale, final List<TranslationLocaleResponse> translations) {
        this.locale = locale;
        this.translations = translations;
    }

    public String getLocale() {
        return locale;
    }

    public List<TranslationLocaleResponse> getTranslations() {
        return translations;
    }
}
