package de.fenrorel.catalog.domain.article;

/**
 * Stand-in for the catalog domain library's FacetQuery (in-house, in no registry): narrows a
 * catalog read to one supplier.
 */
public class FacetQuery {

    private String supplierCode;

    public void setSupplierCode(final String supplierCode) {
        this.supplierCode = supplierCode;
    }
}
