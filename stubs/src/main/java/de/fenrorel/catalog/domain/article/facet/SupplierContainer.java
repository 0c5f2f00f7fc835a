package de.fenrorel.catalog.domain.article.facet;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the catalog domain library (in-house, in no registry): the common base of the
 * supplier container facets, which hold one entry per supplier code.
 */
public abstract class SupplierContainer<S> {

    private final Map<String, S> suppliersByCode;

    protected SupplierContainer(final Map<String, S> suppliersByCode) {
        this.suppliersByCode = suppliersByCode;
    }

    /**
     * Null when there is no entry for that supplier.
     */
    public S getSupplierByCode(final String supplierCode) {
        return suppliersByCode.get(supplierCode);
    }

    public Collection<S> getSuppliers() {
        return suppliersByCode.values();
    }
}
