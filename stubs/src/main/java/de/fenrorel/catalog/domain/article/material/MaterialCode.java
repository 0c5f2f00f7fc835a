package de.fenrorel.catalog.domain.article.material;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's MaterialCode (in-house, in no registry).
 */
public class MaterialCode extends Code {

    public MaterialCode(final String code) {
        super(code);
    }
}
