package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.soap.SOAPFaultException;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the catalog's article read web service, a server that can't be had here: it holds
 * the article models it is given in memory. Every answer is a fresh copy, as a web service's reply
 * is, carrying only the requested facets.
 */
@Component
public class InMemoryArticleReadWebService implements ArticleReadWebService {

    private final Map<ModelSku, ArticleModel> models = new LinkedHashMap<>();

    public void addArticleModel(final ArticleModel model) {
        models.put(model.getSku(), model);
    }

    @Override
    public ArticleModel getArticleModel(final ModelSku modelSku, final EnumSet<ArticleFacetType> facetTypes) {
        final ArticleModel model = models.get(modelSku);
        if (model == null) {
            throw soapFault("ArticleModel not found: " + modelSku);
        }
        return model.copy(facetTypes);
    }

    @Override
    public ArticleConfig getArticleConfig(final ConfigSku configSku, final EnumSet<ArticleFacetType> facetTypes) {
        final ArticleConfig config = findConfig(configSku, facetTypes);
        if (config == null) {
            throw soapFault("ArticleConfig not found: " + configSku);
        }
        return config;
    }

    @Override
    public List<ArticleConfig> getArticleConfigs(final List<ConfigSku> configSkus,
            final EnumSet<ArticleFacetType> facetTypes) {
        final List<ArticleConfig> configs = new ArrayList<>();
        for (final ConfigSku configSku : configSkus) {
            final ArticleConfig config = findConfig(configSku, facetTypes);
            if (config != null) {
                configs.add(config);
            }
        }
        return configs;
    }

    @Override
    public List<ArticleModel> getArticleModels(final List<ModelSku> modelSkus,
            final EnumSet<ArticleFacetType> facetTypes) {
        final List<ArticleModel> result = new ArrayList<>();
        for (final ModelSku modelSku : modelSkus) {
            final ArticleModel model = models.get(modelSku);
            if (model != null) {
                result.add(model.copy(facetTypes));
            }
        }
        return result;
    }

    /**
     * The configs whose supplier data, for any supplier, carries that article code.
     */
    @Override
    public List<ConfigSku> getConfigSkusForSupplierSku(final String supplierArticleNumber) {
        final List<ConfigSku> configSkus = new ArrayList<>();
        for (final ArticleModel model : models.values()) {
            for (final ArticleConfig config : model.getChildren()) {
                final SupplierContainerConfig suppliers = config.getFacet(SupplierContainerConfig.class);
                if (suppliers != null && suppliers.getSuppliers().stream()
                        .map(SupplierConfig::getArticleCode).anyMatch(supplierArticleNumber::equals)) {
                    configSkus.add(config.getSku());
                }
            }
        }
        return configSkus;
    }

    private ArticleConfig findConfig(final ConfigSku configSku, final EnumSet<ArticleFacetType> facetTypes) {
        for (final ArticleModel model : models.values()) {
            for (final ArticleConfig config : model.copy(facetTypes).getChildren()) {
                if (config.getSku().equals(configSku)) {
                    return config;
                }
            }
        }
        return null;
    }

    private static SOAPFaultException soapFault(final String message) {
        try {
            return new SOAPFaultException(SOAPFactory.newInstance().createFault(message,
                        new QName(SOAPConstants.URI_NS_SOAP_ENVELOPE, "Client")));
        } catch (final SOAPException e) {
            throw new IllegalStateException(e);
        }
    }
}
