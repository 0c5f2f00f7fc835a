/*
 * Declares how purchasing code reads catalog articles: single configs, all configs of a model,
 * batches of configs as purchase DTOs, raw models, facet sets, size charts and supplier article
 * number lookups. ArticleAggregatorImpl implements it, and its facet set getters supply the facets
 * the other calls request.
 */
package de.fenrorel.purchasing.commons.aggregator;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.exception.SkuLoadingFailedException;
import de.fenrorel.catalog.domain.exception.SkuParsingFailedException;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public interface ArticleAggregator {

    /**
     * In ArticleAggregatorImpl this fails with NoSuchArticleException when the catalog reports the
     * config as missing.
     */
    ArticleConfigDTO getArticleConfigBySku(String sku, String supplierCode, String languageCode, EnumSet<ArticleFacetType> articleFacets)
            throws NoSuchArticleException;

    ArrayList<ArticleConfigDTO> getAllArticleConfigsByModelSku(String modelSku, String supplierCode, String languageCode)
            throws NoSuchArticleException;

    List<ArticleConfigDTO> getArticleConfigDtosByConfigSkus(List<ConfigSku> configSkus, String supplierCode);

    /**
     * Like the overload above, but each config keeps only the simples whose SKU string is in
     * simpleSkusToHold.
     */
    List<ArticleConfigDTO> getArticleConfigDtosByConfigSkus(List<ConfigSku> configSkus, String supplierCode, Set<String> simpleSkusToHold);

    ArticleModel getArticleModel(String modelSku) throws SkuParsingFailedException, SkuLoadingFailedException;

    List<ArticleModel> getArticleModelsByModelSkus(List<ModelSku> modelSkus);

    EnumSet<ArticleFacetType> getNeededFacetTypes();

    EnumSet<ArticleFacetType> getDetailedFacetTypes();

    /**
     * Keyed first by size chart code, then by size code.
     */
    LinkedHashMap<String, LinkedHashMap<String, Size>> getArticleSizesByAllSizeChartCodes();

    List<ConfigSku> getConfigSkusForSupplierArticleNumber(String supplierArticleNumber);
}
