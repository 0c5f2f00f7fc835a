package de.fenrorel.bm.webservice.translation;

/**
 * Stand-in for the BM translation web service's TranslationLocaleResponse (in-house, in no
 * registry): one key and its text.
 */
public class TranslationLocaleResponse {

    private final String key;
    private final String translation;

    public TranslationLocaleResponse(final String key, final String translation) {
        this.key = key;
        this.translation = translation;
    }

    public String getKey() {
        return key;
    }

    public String getTranslation() {
        return translation;
    }
}
