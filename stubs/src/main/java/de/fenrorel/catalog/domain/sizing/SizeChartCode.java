package de.fenrorel.catalog.domain.sizing;

import de.fenrorel.catalog.domain.Code;

/**
 * Stand-in for the catalog domain library's SizeChartCode (in-house, in no registry).
 */
public class SizeChartCode extends Code {

    public SizeChartCode(final String code) {
        super(code);
    }
}
