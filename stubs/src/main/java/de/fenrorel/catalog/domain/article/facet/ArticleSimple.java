package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sku.SimpleSku;

import java.util.List;

/**
 * Stand-in for the catalog domain library's ArticleSimple (in-house, in no registry): one size of a
 * config.
 */
public class ArticleSimple extends FacetedArticle {

    private final SimpleSku sku;
    private final Ean13 ean;
    private final List<SizeCode> sizeCodes;

    /**
     * sizeCodes holds the size first, then the length, if any.
     */
    public ArticleSimple(final SimpleSku sku, final Ean13 ean, final List<SizeCode> sizeCodes) {
        this.sku = sku;
        this.ean = ean;
        this.sizeCodes = sizeCodes;
    }

    /**
     * The stand-in has nothing to proxy: the simple itself.
     */
    public ArticleSimple getProxy() {
        return this;
    }

    public SimpleSku getSku() {
        return sku;
    }

    public Ean13 getEan() {
        return ean;
    }

    public List<SizeCode> getSizeCodes() {
        return sizeCodes;
    }
}
