package de.fenrorel.catalog.domain.article.facet;

import java.util.Map;

/**
 * Stand-in for the catalog domain library's SupplierContainerSimple facet (in-house, in no
 * registry): the SupplierSimple of each supplier code.
 */
public class SupplierContainerSimple extends SupplierContainer<SupplierSimple> {

    public SupplierContainerSimple(final Map<String, SupplierSimple> suppliersByCode) {
        super(suppliersByCode);
    }
}
