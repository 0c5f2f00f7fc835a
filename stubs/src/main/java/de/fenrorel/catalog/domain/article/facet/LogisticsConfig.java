package de.fenrorel.catalog.domain.article.facet;

/**
 * Stand-in for the catalog domain library's LogisticsConfig facet (in-house, in no registry).
 */
public class LogisticsConfig {

    private final LogisticsModel parent;
    private final boolean hangingGarment;
    private final String customsCode;

    public LogisticsConfig(final LogisticsModel parent, final boolean hangingGarment, final String customsCode) {
        this.parent = parent;
        this.hangingGarment = hangingGarment;
        this.customsCode = customsCode;
    }

    /**
     * The stand-in has nothing to proxy: the facet itself.
     */
    public LogisticsConfig getProxy() {
        return this;
    }

    public LogisticsModel getParent() {
        return parent;
    }

    public boolean isHangingGarment() {
        return hangingGarment;
    }

    public String getCustomsCode() {
        return customsCode;
    }
}
