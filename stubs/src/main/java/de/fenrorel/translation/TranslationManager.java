package de.fenrorel.translation;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the translation library's TranslationManager (in-house, in no registry): texts by
 * locale, or by app domain, and key.
 */
public interface TranslationManager {

    Map<String, Map<String, String>> getTranslations(List<String> locales, List<String> keys);

    Map<Integer, Map<String, String>> getTranslationsByAppDomain(List<Integer> appDomainIds, List<String> keys);
}
