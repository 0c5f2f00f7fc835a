package de.fenrorel.catalog.domain.ean;

/**
 * Stand-in for the catalog domain library's Ean13 (in-house, in no registry).
 */
public class Ean13 {

    private final String eanCode;

    public Ean13(final String eanCode) {
        this.eanCode = eanCode;
    }

    public String getEanCode() {
        return eanCode;
    }
}
