package de.fenrorel.catalog.domain.brand;

/**
 * Stand-in for the catalog domain library's Brand (in-house, in no registry).
 */
public class Brand {

    private final BrandCode code;
    private final String name;

    public Brand(final BrandCode code, final String name) {
        this.code = code;
        this.name = name;
    }

    public BrandCode getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
