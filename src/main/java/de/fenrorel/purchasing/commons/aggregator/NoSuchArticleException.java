/*
 * Checked exception that ArticleAggregatorImpl throws when the catalog reports a requested model
 * or config as not found, with the SOAP fault as its cause.
 */
package de.fenrorel.purchasing.commons.aggregator;

public class NoSuchArticleException extends Exception {

    private static final long serialVersionUID = 2569935625789243721L;

    public NoSuchArticleException() {
        super();
    }

    public NoSuchArticleException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public NoSuchArticleException(final String message) {
        super(message);
    }

    public NoSuchArticleException(final Throwable cause) {
        super(cause);
    }

}
