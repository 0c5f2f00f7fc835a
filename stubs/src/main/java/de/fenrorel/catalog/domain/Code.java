package de.fenrorel.catalog.domain;

/**
 * Stand-in for the catalog domain library (in-house, in no registry): the common base of its
 * master-data codes, a plain string code.
 */
public abstract class Code {

    private final String code;

    protected Code(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
