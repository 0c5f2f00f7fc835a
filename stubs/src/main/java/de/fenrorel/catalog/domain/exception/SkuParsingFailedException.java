package de.fenrorel.catalog.domain.exception;

/**
 * Stand-in for the catalog domain library's SkuParsingFailedException (in-house, in no registry); unchecked, as
 * the aggregator's callers need not declare it.
 */
public class SkuParsingFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SkuParsingFailedException(final String message) {
        super(message);
    }
}
