package de.fenrorel.catalog.domain.article.facet;

/**
 * Stand-in for the catalog domain library's SupplierSimple facet (in-house, in no registry).
 */
public class SupplierSimple {

    private final String articleCode;

    public SupplierSimple(final String articleCode) {
        this.articleCode = articleCode;
    }

    public String getArticleCode() {
        return articleCode;
    }
}
