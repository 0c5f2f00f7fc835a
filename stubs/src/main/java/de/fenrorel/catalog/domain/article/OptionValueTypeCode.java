package de.fenrorel.catalog.domain.article;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's OptionValueTypeCode (in-house, in no registry).
 */
public class OptionValueTypeCode extends Code {

    public OptionValueTypeCode(final String code) {
        super(code);
    }
}
