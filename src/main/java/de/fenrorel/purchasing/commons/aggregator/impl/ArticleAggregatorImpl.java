/*
 * Reads articles from the catalog web service and maps them to purchase DTOs with ArticleMapper.
 * Single lookups turn a catalog "not found" SOAP fault into NoSuchArticleException and rethrow any
 * other fault. Batch lookups load all configs in one call, resolve brand names through the master
 * data service once, and return a lazily mapped list. Size charts come from master data, are
 * passed to the translator with "en", and are reshaped into nested ordered maps.
 */
package de.fenrorel.purchasing.commons.aggregator.impl;

import static de.fenrorel.purchasing.commons.article.MasterdataCodeMapperHelper.getCode;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.FacetQuery;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.exception.SkuLoadingFailedException;
import de.fenrorel.catalog.domain.exception.SkuParsingFailedException;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.webservice.reading.ArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchasing.commons.aggregator.ArticleAggregator;
import de.fenrorel.purchasing.commons.aggregator.NoSuchArticleException;
import de.fenrorel.purchasing.commons.article.ArticleMapper;
import de.fenrorel.translation.Translator;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.soap.SOAPFaultException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose three remote collaborators are injected, while the mapper is created together
 * with the instance.
 */
@Component
public class ArticleAggregatorImpl implements ArticleAggregator {
    private static final Logger LOG = LoggerFactory.getLogger(ArticleAggregatorImpl.class);

    @Autowired
    private ArticleReadWebService articleWebservice;

    @Autowired
    private Translator translator;

    @Autowired
    private MasterDataReadWebService masterdataWebservice;

    private ArticleMapper articleMapper = new ArticleMapper();

    /**
     * Loads the model with only the SUPPLIER facet and maps each child config, in the order the
     * model returns them, for the given supplier code.
     */
    @Override
    public ArrayList<ArticleConfigDTO> getAllArticleConfigsByModelSku(final String modelSku,
        final String supplierCode, final String languageCode) throws NoSuchArticleException {

        final ArticleModel articleModel;

        try {
            // Only SOAPFaultException is caught; anything else thrown here propagates unchanged.
            articleModel = articleWebservice.getArticleModel(ModelSku.valueOf(modelSku), getNeededFacetTypes());
        } catch (final SOAPFaultException ex) {
            LOG.error("getArticleModel failed, message=" + ex.getMessage());
            // The message prefix is the only signal for a missing model: it becomes the checked
            // NoSuchArticleException, and every other fault is rethrown as is.
            if (ex.getMessage().startsWith("ArticleModel not found")) {
                throw new NoSuchArticleException("No such article: " + modelSku, ex);
            } else {
                throw ex;
            }
        }

        final ArrayList<ArticleConfigDTO> articleConfigs = new ArrayList<ArticleConfigDTO>();

        for (final ArticleConfig config : articleModel.getChildren()) {
            // mapArticle throws IllegalArgumentException if the supplier code has no text or the
            // config lacks a SupplierContainerConfig facet.
            final ArticleConfigDTO articleConfig = articleMapper.mapArticle(config.getProxy(), supplierCode);
            fillNamesFromCodes(articleConfig);
            articleConfigs.add(articleConfig);
        }

        return articleConfigs;
    }

    /**
     * Same fault handling as the model lookup, keyed on the "ArticleConfig not found" prefix; here
     * the caller chooses the facets, e.g. getDetailedFacetTypes() to fill logistics and production
     * fields too.
     */
    @Override
    public ArticleConfigDTO getArticleConfigBySku(final String articleSKU, final String supplierCode,
            final String languageCode, final EnumSet<ArticleFacetType> articleFacets) throws NoSuchArticleException {
        ArticleConfig articleConfig;
        try {
            articleConfig = articleWebservice.getArticleConfig(ConfigSku.valueOf(articleSKU), articleFacets);

        } catch (final SOAPFaultException ex) {
            LOG.error("getArticleModel failed, message=" + ex.getMessage());
            if (ex.getMessage().startsWith("ArticleConfig not found")) {
                throw new NoSuchArticleException("No such article: " + articleSKU, ex);
            } else {
                throw ex;
            }
        }

        final ArticleConfigDTO articleConfigDTO = articleMapper.mapArticle(articleConfig.getProxy(), supplierCode);
        fillNamesFromCodes(articleConfigDTO);
        return articleConfigDTO;
    }

    @Override
    public EnumSet<ArticleFacetType> getNeededFacetTypes() {
        // The facet set used by every lookup in this class except getArticleConfigBySku, whose
        // caller passes its own.
        return EnumSet.of(ArticleFacetType.SUPPLIER);
    }

    @Override
    public EnumSet<ArticleFacetType> getDetailedFacetTypes() {
        // With LOGISTICS and PRODUCTION as well, ArticleMapper can fill origin, customs and
        // production fields and mark the DTO detailed.
        return EnumSet.of(ArticleFacetType.SUPPLIER, ArticleFacetType.PRODUCTION, ArticleFacetType.LOGISTICS);
    }

    /**
     * Builds a FacetQuery holding only the given supplier code.
     */
    private FacetQuery createSupplierQuery(final String supplierCode) {
        final FacetQuery facetQuery = new FacetQuery();
        facetQuery.setSupplierCode(supplierCode);
        return facetQuery;
    }

    private void fillNamesFromCodes(ArticleConfigDTO articleConfigDTO) {
        // no names are resolved from codes at present
    }

    @Override
    public ArticleModel getArticleModel(final String modelSku) throws SkuParsingFailedException, SkuLoadingFailedException {
        // Unlike getAllArticleConfigsByModelSku, SOAP faults are not translated here and reach the
        // caller unchanged.
        return articleWebservice.getArticleModel(ModelSku.valueOf(modelSku), getNeededFacetTypes());
    }

    @Override
    public List<ArticleConfigDTO> getArticleConfigDtosByConfigSkus(final List<ConfigSku> configSkus, final String supplierCode) {

        final List<ArticleConfig> articleConfigs = articleWebservice.getArticleConfigs(configSkus, getNeededFacetTypes());

        // Lists.transform returns a lazy view: each DTO is mapped again on every read, and mapping
        // errors surface while the list is read. The brand names are looked up once, up front.
        final Map<String, String> brandNames = getBrandNames(articleConfigs);
        // Each read builds a fresh function with the brand name of the config's parent model; a
        // brand code absent from brandNames gives the DTO a null brand name.
        return Lists.transform(articleConfigs, articleConfig -> new ArticleConfigEnhanceFunction(supplierCode,
                brandNames.get(getCode(articleConfig.getParent().getBrandCode()))).apply(articleConfig));
    }

    /**
     * Trims the loaded configs in place before mapping: with children S1, S2, S3 and
     * simpleSkusToHold {S2}, setChildren leaves only S2, and an empty set leaves every config
     * without simples.
     */
    @Override
    public List<ArticleConfigDTO> getArticleConfigDtosByConfigSkus(final List<ConfigSku> configSkus,
            final String supplierCode, final Set<String> simpleSkusToHold) {

        final List<ArticleConfig> articleConfigs = articleWebservice.getArticleConfigs(configSkus, getNeededFacetTypes());

        for (final ArticleConfig articleConfig : articleConfigs) {
            final List<ArticleSimple> articleSimples = Lists.newArrayList();
            for (final ArticleSimple articleSimple : articleConfig.getChildren()) {
                // Matching uses the SKU's string form; a null simpleSkusToHold throws
                // NullPointerException at the first child.
                if(simpleSkusToHold.contains(articleSimple.getSku().asString()))
                    articleSimples.add(articleSimple);
            }
            articleConfig.setChildren(articleSimples);
        }

        // Brand names depend only on the parent models, so trimming the simples does not change
        // them.
        final Map<String, String> brandNames = getBrandNames(articleConfigs);
        return Lists.transform(articleConfigs, articleConfig -> new ArticleConfigEnhanceFunction(supplierCode,
                brandNames.get(getCode(articleConfig.getParent().getBrandCode()))).apply(articleConfig));
    }

    @Override
    public List<ArticleModel> getArticleModelsByModelSkus(final List<ModelSku> modelSkus) {
        return articleWebservice.getArticleModels(modelSkus, getNeededFacetTypes());
    }

    @Override
    public LinkedHashMap<String, LinkedHashMap<String, Size>> getArticleSizesByAllSizeChartCodes() {

        final List<SizeChart> sizeCharts = masterdataWebservice.getAllSizeCharts();
        // The translator gets the charts before the maps are built; its result, if any, is not
        // used.
        translator.translate(sizeCharts, "en");

        // LinkedHashMaps keep charts and sizes in the service's order; a repeated size code within
        // a chart keeps the last Size, and a repeated chart code replaces the earlier chart's map.
        final LinkedHashMap<String, LinkedHashMap<String, Size>> sizesBySizeChartMap = Maps
                .newLinkedHashMap();

        for (final SizeChart sizeChart : sizeCharts) {
            final LinkedHashMap<String, Size> sizesMap = Maps.newLinkedHashMap();
            for (final Size size : sizeChart.getSizes()) {
                sizesMap.put(size.getCode().getSizeCode(), size);
            }
            sizesBySizeChartMap.put(sizeChart.getCode().getCode(), sizesMap);
        }

        return sizesBySizeChartMap;
    }

    /**
     * The brand names of the configs' parent models by brand code, each known brand looked up
     * once. A missing brand code or an unknown brand has no entry.
     */
    private Map<String, String> getBrandNames(final List<ArticleConfig> articleConfigs) {
        final Map<String, String> brandNames = Maps.newHashMap();

        for (final ArticleConfig articleConfig : articleConfigs) {
            // get brandName if exists
            final ArticleModel articleModel = articleConfig.getParent();
            final BrandCode brandCode = articleModel.getBrandCode();

            // Only found brands are cached: a code the service does not know gets no entry, so it
            // is looked up again for every later config with that code.
            if (brandCode != null && !brandNames.containsKey(brandCode.getCode())) {
                final Brand brand = masterdataWebservice.getBrand(brandCode);
                if (brand != null) {
                    final String brandName = brand.getName();
                    brandNames.put(brandCode.getCode(), brandName);
                    LOG.debug("brandName: {} found for brandCode: {}", brandName, brandCode.getCode());
                } else {
                    LOG.debug("No brandName found for brandCode: {}", brandCode.getCode());
                }
            }
        }

        return brandNames;
    }

    @Override
    public List<ConfigSku> getConfigSkusForSupplierArticleNumber(final String supplierArticleNumber) {
        // The supplier article number is passed on as the supplier SKU.
        return articleWebservice.getConfigSkusForSupplierSku(supplierArticleNumber);
    }

}
