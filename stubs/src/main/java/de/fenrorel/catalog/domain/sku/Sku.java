package de.fenrorel.catalog.domain.sku;

import de.fenrorel.catalog.domain.exception.SkuParsingFailedException;

/**
 * Stand-in for the catalog domain library (in-house, in no registry): the common base of its SKU
 * types, equal when their string forms are.
 */
public abstract class Sku {

    private final String sku;

    protected Sku(final String sku) {
        if (sku == null || sku.trim().isEmpty()) {
            throw new SkuParsingFailedException("Blank SKU: '" + sku + "'");
        }
        this.sku = sku.trim();
    }

    public String asString() {
        return sku;
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && ((Sku) other).sku.equals(sku);
    }

    @Override
    public int hashCode() {
        return sku.hashCode();
    }

    @Override
    public String toString() {
        return sku;
    }
}
