package de.fenrorel.catalog.domain.sku;

/**
 * Stand-in for the catalog domain library's ConfigSku (in-house, in no registry).
 */
public final class ConfigSku extends Sku {

    private ConfigSku(final String sku) {
        super(sku);
    }

    /**
     * A blank SKU throws SkuParsingFailedException.
     */
    public static ConfigSku valueOf(final String sku) {
        return new ConfigSku(sku);
    }
}
