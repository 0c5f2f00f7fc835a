/*
 * Turns a catalog article config, with its parent model, facets and child simples, into the
 * purchase ArticleConfigDTO for one supplier. Core fields come from the config and model, supplier
 * fields from that supplier's entry in the SupplierContainerConfig facet, and logistics and
 * production fields only when those facets are present, which also marks the DTO detailed. Simples
 * are mapped one by one and kept only if they carry a size code.
 */
package de.fenrorel.purchasing.commons.article;

import static de.fenrorel.purchasing.commons.article.MasterdataCodeMapperHelper.getCode;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsModel;
import de.fenrorel.catalog.domain.article.facet.ProductionConfig;
import de.fenrorel.catalog.domain.article.facet.ProductionModel;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class ArticleMapper {

    private static final Logger LOG = LoggerFactory.getLogger(ArticleMapper.class);

    /**
     * The brand name is not looked up here; ArticleAggregatorImpl passes the one it resolved,
     * which may be null.
     */
    public ArticleConfigDTO mapArticleWithBrandName(final ArticleConfig catalogConfig, final String supplierCode, final String brandName) {

        final ArticleConfigDTO mappedDTO = mapArticle(catalogConfig, supplierCode);
        mappedDTO.setBrandName(brandName);
        return mappedDTO;
    }

    public ArticleConfigDTO mapArticle(final ArticleConfig catalogConfig, final String supplierCode) {
        // Checks run in order: supplier code with text, non-null config, then the supplier
        // container facet; they throw IllegalArgumentException, NullPointerException and
        // IllegalArgumentException naming the config SKU.
        Preconditions.checkArgument(StringUtils.hasText(supplierCode), "No supplier code given!");
        Preconditions.checkNotNull(catalogConfig, "ArticleConfig should not be null");
        Preconditions.checkArgument(catalogConfig.containsFacet(SupplierContainerConfig.class),
                "ArticleConfig with " + catalogConfig.getSku() + " does not contain SupplierContainerConfig-Facet");

        final ArticleModel catalogModel = catalogConfig.getParent();
        // A supplier code the config does not list yields null and every supplier field below
        // stays unset; otherwise the entry's proxy is used.
        SupplierConfig suppConf = catalogConfig.getFacet(SupplierContainerConfig.class).getSupplierByCode(supplierCode);
        suppConf = suppConf != null ? suppConf.getProxy() : null;

        final ArticleConfigDTO dto = new ArticleConfigDTO();
        dto.setConfigSku(catalogConfig.getSku().asString());
        dto.setArticleName(catalogModel.getName());
        dto.setBrandCode(getCode(catalogModel.getBrandCode()));
        dto.setArticleSeasonCode(getCode(catalogConfig.getSeasonCode()));
        dto.setDescription(catalogModel.getDescription());
        dto.setPatternTypeCode(getCode(catalogConfig.getPatternTypeCode()));

        dto.setZalandoColor1Code(getCode(catalogConfig.getMainColorCode()));
        dto.setZalandoColor2Code(getCode(catalogConfig.getSecondColorCode()));
        dto.setZalandoColor3Code(getCode(catalogConfig.getThirdColorCode()));

        // A null commission flag counts as false.
        dto.setCommissionArticle(Boolean.TRUE.equals(catalogConfig.getCommissionArticle()));
        dto.setDispositionLocked(catalogConfig.isDispositionLocked());

        // Starts false and becomes true if the supplier config or any of its simples has a
        // non-empty article code; an empty config code with one simple coded A1 still gives true.
        dto.setWithSupplierArticle(false);

        if (suppConf != null) {
            for (final SupplierSimple suppSimple : suppConf.getChildren()) {
                if (!Strings.isNullOrEmpty(suppSimple.getArticleCode())) {
                    dto.setWithSupplierArticle(true);
                }
            }
            if (!Strings.isNullOrEmpty(suppConf.getArticleCode())) {
                dto.setWithSupplierArticle(true);
                dto.setSupplierArticleNumber(suppConf.getArticleCode());
            }

            dto.setSupplierArticleColorName(suppConf.getColorDescription());
            dto.setSupplierArticleColorNumber(suppConf.getColorCode());
            dto.setSupplierArticleNumber(suppConf.getArticleCode());

            dto.setShoeUpperMaterial(suppConf.getUpperMaterialDescription());
            dto.setInnerMaterial(suppConf.getLiningDescription());
            dto.setInSoleMaterial(suppConf.getInnerSoleDescription());
            dto.setSoleMaterial(suppConf.getSoleDescription());

            // The supplier config must have a parent supplier model, which is dereferenced without
            // a check.
            final SupplierModel suppModel = suppConf.getParent();
            dto.setSupplierArticleName(suppModel.getArticleName());
            dto.setShoeLastGroup(suppModel.getShoeLastGroup());
        }

        dto.setModelSku(catalogModel.getSku().asString());
        dto.setZalandoMaterialNumber(getCode(catalogConfig.getMainMaterialCode()));

        // The first size chart code is the size chart and the second the length chart; further
        // codes are ignored. For [C1, C2, C3] the DTO gets C1 and C2; a null or empty list sets
        // neither.
        final List<SizeChartCode> sizeCharts = catalogModel.getSizeChartCodes();
        if (sizeCharts != null && sizeCharts.size() > 0) {
            dto.setSizeChartCode(getCode(sizeCharts.get(0)));
            if (sizeCharts.size() > 1) {
                dto.setLengthChartCode(getCode(sizeCharts.get(1)));
            }
        }

        dto.setCommodityGroupCode(getCode(catalogModel.getCommodityGroupCode()));

        // detailed
        final LogisticsConfig logisticFacet = catalogConfig.getFacet(LogisticsConfig.class);
        if (logisticFacet != null) {
            final LogisticsConfig logisticsConfig = logisticFacet.getProxy();
            final LogisticsModel logisticsModel = logisticsConfig.getParent();
            dto.setCountryOfOrigin(logisticsModel.getCountryOfOrigin());
            dto.setHangingGarment(logisticsConfig.isHangingGarment());
            dto.setHtsCode(logisticsConfig.getCustomsCode());
        }

        final ProductionConfig productionFacet = catalogConfig.getFacet(ProductionConfig.class);

        // Production fields mix model-level values with the config-level production material type.
        if (productionFacet != null) {

            LOG.info("Production facet is found!");

            final ProductionConfig productionConfig = productionFacet.getProxy();
            final ProductionModel productionModel = productionConfig.getParent();
            dto.setMesh(productionModel.getMesh());
            dto.setQualityGroupQ(productionModel.getQualityGroupQ());
            dto.setTypeQCode(getCode(productionModel.getTypeCodeQ()));

            dto.setProductionMaterialCode(getCode(productionConfig.getProductionMaterialTypeCode()));
            dto.setProductionMaterialDetailCode(getCode(productionModel.getMaterialDetailTypeCode()));
            final String developmentNumber = productionModel.getDevelopmentNumber();
            LOG.info("The development number is {}.", developmentNumber);
            dto.setDevelopmentNumber(developmentNumber);
        } else {
            LOG.info("No production facet found.");
        }

        // Either facet alone marks the DTO as detailed.
        if (logisticFacet != null || productionFacet != null) {
            dto.setDetailedArticle(true);
        }

        // Simples without size codes are dropped, so the DTO may list fewer simples than the
        // config has.
        dto.setSimples(mapSimples(catalogConfig.getChildren(), supplierCode));

        final DateTime keyStyleDate = catalogConfig.getKeystyleDeliveryDate();
        // The Joda date becomes a java.util.Date; with no date the field stays unset.
        if (keyStyleDate != null) {
            dto.setKeyStyleDeliveryDate(keyStyleDate.toDate());
        }

        return dto;
    }

    /**
     * Each simple is mapped through its proxy; an absent result gives an empty set, so addAll
     * skips it. Three simples, one without size codes, give two DTOs in their original order.
     */
    private static ArrayList<ArticleSimpleDTO> mapSimples(final List<ArticleSimple> simples, final String supplierCode) {
        final ArrayList<ArticleSimpleDTO> result = new ArrayList<ArticleSimpleDTO>();
        for (final ArticleSimple simple : simples) {
            result.addAll(mapSimple(simple.getProxy(), supplierCode).asSet());
        }
        return result;
    }

    /**
     * Returns absent when the simple has no size codes, discarding the DTO built so far; otherwise
     * the first code is the size and the second, if any, the length.
     */
    private static Optional<ArticleSimpleDTO> mapSimple(final ArticleSimple simple, final String supplierCode) {

        final SimpleSku sku = simple.getSku();
        final ArticleSimpleDTO dto = new ArticleSimpleDTO();
        dto.setSimpleSku(sku.asString());

        final Ean13 ean = simple.getEan();
        if (ean != null) {
            dto.setEan(ean.getEanCode());
        }

        // Last purchase price and currency are copied only when the accounting facet exists.
        AccountingSimple accSimple = simple.getFacet(AccountingSimple.class);
        if (accSimple != null) {
            accSimple = accSimple.getProxy();
            dto.setLastBuyingPrice(accSimple.getLastPurchasePrice());
            dto.setLastBuyingCurrency(accSimple.getLastPurchaseCurrency());
        }

        // Every simple must carry a SupplierContainerSimple facet, dereferenced without a check; a
        // supplier code missing from it only leaves the supplier article code unset.
        final SupplierSimple suppSimple = simple.getFacet(SupplierContainerSimple.class)
                .getSupplierByCode(supplierCode);

        if (suppSimple != null) {
            dto.setSupplierArticleCode(suppSimple.getArticleCode());
        }

        final List<SizeCode> sizes = simple.getSizeCodes();
        if (CollectionUtils.isNotEmpty(sizes)) {
            dto.setSizeCode(getCode(sizes.get(0)));
            if (sizes.size() > 1) {
                dto.setLengthCode(getCode(sizes.get(1)));
            }
            return Optional.of(dto);
        } else {
            return Optional.absent();
        }
    }
}
