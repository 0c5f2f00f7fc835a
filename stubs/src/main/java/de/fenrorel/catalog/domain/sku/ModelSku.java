package de.fenrorel.catalog.domain.sku;

/**
 * Stand-in for the catalog domain library's ModelSku (in-house, in no registry).
 */
public final class ModelSku extends Sku {

    private ModelSku(final String sku) {
        super(sku);
    }

    /**
     * A blank SKU throws SkuParsingFailedException.
     */
    public static ModelSku valueOf(final String sku) {
        return new ModelSku(sku);
    }
}
