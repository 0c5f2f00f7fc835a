package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.ProductionConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the catalog domain library's ArticleFacetType (in-house, in no registry): the
 * facets a catalog read can ask for, each with the facet classes it loads.
 */
public enum ArticleFacetType {
    SUPPLIER(SupplierContainerConfig.class, SupplierContainerSimple.class),
    LOGISTICS(LogisticsConfig.class),
    PRODUCTION(ProductionConfig.class),
    ACCOUNTING(AccountingSimple.class);

    private final List<Class<?>> facetClasses;

    ArticleFacetType(final Class<?>... facetClasses) {
        this.facetClasses = Arrays.asList(facetClasses);
    }

    public boolean loads(final Class<?> facetClass) {
        return facetClasses.contains(facetClass);
    }
}
