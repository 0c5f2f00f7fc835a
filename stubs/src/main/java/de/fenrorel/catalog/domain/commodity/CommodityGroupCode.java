package de.fenrorel.catalog.domain.commodity;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's CommodityGroupCode (in-house, in no registry).
 */
public class CommodityGroupCode extends Code {

    public CommodityGroupCode(final String code) {
        super(code);
    }
}
