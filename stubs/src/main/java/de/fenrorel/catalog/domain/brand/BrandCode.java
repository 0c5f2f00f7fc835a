package de.fenrorel.catalog.domain.brand;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's BrandCode (in-house, in no registry).
 */
public class BrandCode extends Code {

    public BrandCode(final String code) {
        super(code);
    }
}
