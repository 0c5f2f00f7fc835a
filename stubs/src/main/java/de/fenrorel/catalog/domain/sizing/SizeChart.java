package de.fenrorel.catalog.domain.sizing;

import java.util.List;

/**
 * Stand-in for the catalog domain library's SizeChart (in-house, in no registry). The name is a
 * translation key until a Translator replaces it by its text.
 */
public class SizeChart {

    private final SizeChartCode code;
    private String name;
    private final List<Size> sizes;

    public SizeChart(final SizeChartCode code, final String name, final List<Size> sizes) {
        this.code = code;
        this.name = name;
        this.sizes = sizes;
    }

    public SizeChartCode getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public List<Size> getSizes() {
        return sizes;
    }
}
