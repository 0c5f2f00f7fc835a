package de.fenrorel.catalog.domain.article.facet;

import java.util.Map;

/**
 * Stand-in for the catalog domain library's SupplierContainerConfig facet (in-house, in no
 * registry): the SupplierConfig of each supplier code.
 */
public class SupplierContainerConfig extends SupplierContainer<SupplierConfig> {

    public SupplierContainerConfig(final Map<String, SupplierConfig> suppliersByCode) {
        super(suppliersByCode);
    }
}
