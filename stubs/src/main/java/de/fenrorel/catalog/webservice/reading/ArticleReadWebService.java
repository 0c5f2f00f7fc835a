package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.EnumSet;
import java.util.List;

/**
 * Stand-in for the catalog's article read web service client (in-house, in no registry). Each read
 * carries only the facets of the requested types.
 */
public interface ArticleReadWebService {

    /**
     * An unknown SKU is a SOAP fault whose message starts "ArticleModel not found".
     */
    ArticleModel getArticleModel(ModelSku modelSku, EnumSet<ArticleFacetType> facetTypes);

    /**
     * An unknown SKU is a SOAP fault whose message starts "ArticleConfig not found".
     */
    ArticleConfig getArticleConfig(ConfigSku configSku, EnumSet<ArticleFacetType> facetTypes);

    List<ArticleConfig> getArticleConfigs(List<ConfigSku> configSkus, EnumSet<ArticleFacetType> facetTypes);

    List<ArticleModel> getArticleModels(List<ModelSku> modelSkus, EnumSet<ArticleFacetType> facetTypes);

    List<ConfigSku> getConfigSkusForSupplierSku(String supplierArticleNumber);
}
