package de.fenrorel.catalog.domain.sizing;

/**
 * Stand-in for the catalog domain library's SizeCode (in-house, in no registry).
 */
public class SizeCode {

    private final String sizeCode;

    public SizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getSizeCode() {
        return sizeCode;
    }
}
