package de.fenrorel.catalog.domain.article.facet;

/**
 * Stand-in for the catalog domain library's SupplierModel facet (in-house, in no registry).
 */
public class SupplierModel {

    private final String articleName;
    private final String shoeLastGroup;

    public SupplierModel(final String articleName, final String shoeLastGroup) {
        this.articleName = articleName;
        this.shoeLastGroup = shoeLastGroup;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getShoeLastGroup() {
        return shoeLastGroup;
    }
}
