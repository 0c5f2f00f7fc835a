package de.fenrorel.bm.webservice.translation;

import java.util.List;

/**
 * Stand-in for the BM translation web service client (in-house, in no registry).
 */
public interface TranslationWebService {

    /**
     * One response per requested locale; an unsupported locale is refused with an exception.
     */
    List<TranslationResponse> getTranslations(List<String> locales, List<String> keys);
}
