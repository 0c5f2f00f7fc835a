package de.fenrorel.catalog.domain.color;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's ColorCode (in-house, in no registry).
 */
public class ColorCode extends Code {

    public ColorCode(final String code) {
        super(code);
    }
}
