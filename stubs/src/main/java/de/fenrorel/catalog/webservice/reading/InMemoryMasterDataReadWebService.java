package de.fenrorel.catalog.webservice.reading;

import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * Stand-in for the catalog's master-data read web service, a server that can't be had here: it
 * holds the size charts and brands it is given in memory. Charts come back as copies, as a web
 * service's reply does, so a caller that renames them leaves the held ones as they were.
 */
@Component
public class InMemoryMasterDataReadWebService implements MasterDataReadWebService {

    private final Map<String, SizeChart> sizeCharts = new LinkedHashMap<>();
    private final Map<String, Brand> brands = new LinkedHashMap<>();

    public void addSizeChart(final SizeChart sizeChart) {
        sizeCharts.put(sizeChart.getCode().getCode(), sizeChart);
    }

    public void addBrand(final Brand brand) {
        brands.put(brand.getCode().getCode(), brand);
    }

    @Override
    public List<SizeChart> getAllSizeCharts() {
        final List<SizeChart> copies = new ArrayList<>();
        for (final SizeChart sizeChart : sizeCharts.values()) {
            copies.add(copy(sizeChart));
        }
        return copies;
    }

    @Override
    public SizeChart getSizeChart(final SizeChartCode sizeChartCode) {
        final SizeChart sizeChart = sizeCharts.get(sizeChartCode.getCode());
        return sizeChart == null ? null : copy(sizeChart);
    }

    @Override
    public Brand getBrand(final BrandCode brandCode) {
        return brands.get(brandCode.getCode());
    }

    private static SizeChart copy(final SizeChart sizeChart) {
        return new SizeChart(sizeChart.getCode(), sizeChart.getName(), new ArrayList<>(sizeChart.getSizes()));
    }
}
