package de.fenrorel.purchasing.commons.translation;

import com.google.common.collect.Maps;

import de.fenrorel.bm.webservice.translation.TranslationLocaleResponse;
import de.fenrorel.bm.webservice.translation.TranslationResponse;
import de.fenrorel.bm.webservice.translation.TranslationWebService;
import de.fenrorel.translation.TranslationManager;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * {@link SimpleBmTranslationManager} is responsible for providing translations using the BM Translation Web Service.
 * This class does not support app domains.
 *
 *
 */
@Component
public class SimpleBmTranslationManager implements TranslationManager {

    private static final Logger LOG = LoggerFactory.getLogger(SimpleBmTranslationManager.class);

    @Autowired
    private TranslationWebService translationWebService;

    //~ Methods ========================================================================================================

    @Override
    public Map<String, Map<String, String>> getTranslations(final List<String> locales, final List<String> keys) {
        // Any exception from the web service is logged and turned into a map of null translations,
        // so callers always get a map back.
        try {
            final List<TranslationResponse> translationReponses = translationWebService.getTranslations(locales, keys);
            return convertResponsesToTranslationMap(translationReponses);
        } catch (final Exception ex) {
            LOG.error("Error during fetching translations from BM Translation Web Service.", ex);
            return createEmptyTranslationMap(locales, keys);
        }
    }

    /**
     * In case of exception during retrieving translations, the translation map is build with null values with the given
     * locales and keys.
     *
     * @param   locales  locales
     * @param   keys     keys
     *
     * @return  a translation map with the given locales and keys and null as translations for all keys
     */
    private Map<String, Map<String, String>> createEmptyTranslationMap(final List<String> locales,
            final List<String> keys) {
        // Every requested locale maps every requested key to null. For example, locales de and en
        // with keys a and b give two maps, each holding a and b set to null. Duplicate locales or
        // keys collapse into one entry.
        final Map<String, Map<String, String>> result = Maps.newHashMap();

        for (final String locale : locales) {
            final Map<String, String> translations = Maps.newHashMap();
            for (final String key : keys) {
                translations.put(key, null);
            }

            result.put(locale, translations);
        }

        return result;
    }

    /**
     * Convert the translationResposnes to a usable translation map with Map<LocaleString, Map<TranslationKey,
     * TranslationValue>>.
     *
     * @param   translationResposnes  translation responses from BM Translation Web Service.
     *
     * @return  a translation map with locale as first level key, and translation key as second level key with
     *          translation value as value of the second level map.
     */
    private Map<String, Map<String, String>> convertResponsesToTranslationMap(
            final List<TranslationResponse> translationResposnes) {
        final Map<String, Map<String, String>> result = Maps.newHashMap();

        // The result mirrors the response, not the request. Locales or keys missing from the
        // response are absent rather than mapped to null.
        for (final TranslationResponse response : translationResposnes) {
            final Map<String, String> localeTranslation = Maps.newHashMap();
            for (final TranslationLocaleResponse localeResponse : response.getTranslations()) {
                localeTranslation.put(localeResponse.getKey(), localeResponse.getTranslation());
            }

            // A locale that appears in several responses keeps only the last one's translations.
            result.put(response.getLocale(), localeTranslation);
        }

        return result;
    }

    @Override
    public Map<Integer, Map<String, String>> getTranslationsByAppDomain(final List<Integer> appDomainIds,
            final List<String> keys) {
        // This always throws, because app domains are not supported.
        throw new UnsupportedOperationException("we don't support app domains.");
    }
}
