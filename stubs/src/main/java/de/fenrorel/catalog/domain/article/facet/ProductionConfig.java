package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.OptionValueTypeCode;

/**
 * Stand-in for the catalog domain library's ProductionConfig facet (in-house, in no registry).
 */
public class ProductionConfig {

    private final ProductionModel parent;
    private final OptionValueTypeCode productionMaterialTypeCode;

    public ProductionConfig(final ProductionModel parent, final OptionValueTypeCode productionMaterialTypeCode) {
        this.parent = parent;
        this.productionMaterialTypeCode = productionMaterialTypeCode;
    }

    /**
     * The stand-in has nothing to proxy: the facet itself.
     */
    public ProductionConfig getProxy() {
        return this;
    }

    public ProductionModel getParent() {
        return parent;
    }

    public OptionValueTypeCode getProductionMaterialTypeCode() {
        return productionMaterialTypeCode;
    }
}
