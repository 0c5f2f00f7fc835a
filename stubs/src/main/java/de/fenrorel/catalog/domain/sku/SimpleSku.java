package de.fenrorel.catalog.domain.sku;

/**
 * Stand-in for the catalog domain library's SimpleSku (in-house, in no registry).
 */
public final class SimpleSku extends Sku {

    private SimpleSku(final String sku) {
        super(sku);
    }

    /**
     * A blank SKU throws SkuParsingFailedException.
     */
    public static SimpleSku valueOf(final String sku) {
        return new SimpleSku(sku);
    }
}
