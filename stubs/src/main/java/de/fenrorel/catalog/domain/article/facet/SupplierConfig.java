package de.fenrorel.catalog.domain.article.facet;

import java.util.List;

/**
 * Stand-in for the catalog domain library's SupplierConfig facet (in-house, in no registry): what
 * one supplier says of a config.
 */
public class SupplierConfig {

    private final SupplierModel parent;
    private final String articleCode;
    private final List<SupplierSimple> children;
    private String colorCode;
    private String colorDescription;
    private String upperMaterialDescription;
    private String liningDescription;
    private String innerSoleDescription;
    private String soleDescription;

    public SupplierConfig(final SupplierModel parent, final String articleCode, final List<SupplierSimple> children) {
        this.parent = parent;
        this.articleCode = articleCode;
        this.children = children;
    }

    /**
     * The stand-in has nothing to proxy: the facet itself.
     */
    public SupplierConfig getProxy() {
        return this;
    }

    public SupplierModel getParent() {
        return parent;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public List<SupplierSimple> getChildren() {
        return children;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorDescription() {
        return colorDescription;
    }

    public void setColor(final String code, final String description) {
        this.colorCode = code;
        this.colorDescription = description;
    }

    public String getUpperMaterialDescription() {
        return upperMaterialDescription;
    }

    public String getLiningDescription() {
        return liningDescription;
    }

    public String getInnerSoleDescription() {
        return innerSoleDescription;
    }

    public String getSoleDescription() {
        return soleDescription;
    }

    public void setMaterialDescriptions(final String upper, final String lining, final String innerSole,
            final String sole) {
        this.upperMaterialDescription = upper;
        this.liningDescription = lining;
        this.innerSoleDescription = innerSole;
        this.soleDescription = sole;
    }
}
