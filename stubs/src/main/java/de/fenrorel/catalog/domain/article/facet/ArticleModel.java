package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sku.ModelSku;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Stand-in for the catalog domain library's ArticleModel (in-house, in no registry): a model and
 * its configs.
 */
public class ArticleModel extends FacetedArticle {

    private final ModelSku sku;
    private String name;
    private String description;
    private BrandCode brandCode;
    private List<SizeChartCode> sizeChartCodes;
    private CommodityGroupCode commodityGroupCode;
    private List<ArticleConfig> children = new ArrayList<>();

    public ArticleModel(final ModelSku sku) {
        this.sku = sku;
    }

    /**
     * A copy of the model and its configs and simples, carrying only the facets of the given
     * types.
     */
    public ArticleModel copy(final EnumSet<ArticleFacetType> facetTypes) {
        final ArticleModel copy = (ArticleModel) copyWith(facetTypes);
        copy.children = new ArrayList<>();
        for (final ArticleConfig config : children) {
            copy.children.add(config.copy(copy, facetTypes));
        }
        return copy;
    }

    public ModelSku getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public BrandCode getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final BrandCode brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * The size chart first, then the length chart, if any.
     */
    public List<SizeChartCode> getSizeChartCodes() {
        return sizeChartCodes;
    }

    public void setSizeChartCodes(final List<SizeChartCode> sizeChartCodes) {
        this.sizeChartCodes = sizeChartCodes;
    }

    public CommodityGroupCode getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final CommodityGroupCode commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    public List<ArticleConfig> getChildren() {
        return children;
    }

    /**
     * Makes this model the parent of each config.
     */
    public void setChildren(final List<ArticleConfig> children) {
        for (final ArticleConfig config : children) {
            config.setParent(this);
        }
        this.children = children;
    }
}
