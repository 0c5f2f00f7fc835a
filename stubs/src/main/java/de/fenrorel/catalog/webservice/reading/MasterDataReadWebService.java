package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;

import java.util.List;

/**
 * Stand-in for the catalog's master-data read web service client (in-house, in no registry).
 */
public interface MasterDataReadWebService {

    List<SizeChart> getAllSizeCharts();

    /**
     * Null for an unknown code.
     */
    SizeChart getSizeChart(SizeChartCode sizeChartCode);

    /**
     * Null for an unknown code.
     */
    Brand getBrand(BrandCode brandCode);
}
