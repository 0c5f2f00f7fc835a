package de.fenrorel.catalog.domain.exception;

/**
 * Stand-in for the catalog domain library's SkuLoadingFailedException (in-house, in no registry); unchecked, as
 * the aggregator's callers need not declare it.
 */
public class SkuLoadingFailedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SkuLoadingFailedException(final String message) {
        super(message);
    }
}
