package de.fenrorel.catalog.domain.season;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's SeasonCode (in-house, in no registry).
 */
public class SeasonCode extends Code {

    public SeasonCode(final String code) {
        super(code);
    }
}
