package de.fenrorel.catalog.domain.article.facet;

/**
 * Stand-in for the catalog domain library's LogisticsModel facet (in-house, in no registry).
 */
public class LogisticsModel {

    private final String countryOfOrigin;

    public LogisticsModel(final String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }
}
