package de.fenrorel.catalog.domain.sizing;

/**
 * Stand-in for the catalog domain library's Size (in-house, in no registry): a size code and its
 * position in the chart.
 */
public class Size {

    private final SizeCode code;
    private final int sortKey;

    public Size(final SizeCode code, final int sortKey) {
        this.code = code;
        this.sortKey = sortKey;
    }

    public SizeCode getCode() {
        return code;
    }

    public int getSortKey() {
        return sortKey;
    }
}
