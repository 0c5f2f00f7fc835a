/*
 * Tests ArticleSimpleSizeSorter on a DTO mapped from MOD-1-C1, with charts passed in, taken from
 * master data, or absent. Size-first order uses the chart sort keys S=1, M=2, L=3, and
 * length-first order puts the 30s before 32. Without charts the sizes end up as L, M, S, which is
 * the alphabetical order of their codes.
 */
package de.fenrorel.purchasing.commons.article;

import static de.fenrorel.purchasing.example.ExampleCatalog.SUPPLIER;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchasing.example.ExampleCatalog;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The config MOD-1-C1 holds the simples L/30, S/32 and M/30.
 */
class ArticleSimpleSizeSorterTest {

    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.fenrorel");
    private final ArticleSimpleSizeSorter sorter = context.getBean(ArticleSimpleSizeSorter.class);
    /**
     * Built per test instance and sorted in place, so within one test each sort starts from the
     * previous result.
     */
    private final ArticleConfigDTO config = new ArticleMapper().mapArticle(ExampleCatalog.model().getChildren().get(0),
            SUPPLIER);

    @BeforeEach
    void loadCatalog() {
        ExampleCatalog.load(context);
    }

    @Test
    void sortsWithGivenChartsBySizeOrByLengthFirst() {
        sorter.sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(config, ExampleCatalog.sizeChart(),
            ExampleCatalog.lengthChart());
        assertEquals(List.of("S/32", "M/30", "L/30"), sizes(config));

        sorter.sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(config, ExampleCatalog.sizeChart(),
            ExampleCatalog.lengthChart());
        assertEquals(List.of("M/30", "L/30", "S/32"), sizes(config));
    }

    @Test
    void sortsWithChartsFromMasterData() {
        // Without chart arguments the charts come from the master data loaded in @BeforeEach, and
        // they give the same orders as the charts passed in above.
        sorter.sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(config);
        assertEquals(List.of("M/30", "L/30", "S/32"), sizes(config));

        sorter.sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(config);
        assertEquals(List.of("S/32", "M/30", "L/30"), sizes(config));
    }

    @Test
    void sortsBySizeAloneWhenTheLengthChartCodeIsBlank() {
        // With a blank length chart code, the length-first sort gives the size-only order.
        config.setLengthChartCode(" ");

        sorter.sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(config);

        assertEquals(List.of("S/32", "M/30", "L/30"), sizes(config));
    }

    @Test
    void sortsBySizeCodeWithoutCharts() {
        sorter.sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(config, null, null);

        assertEquals(List.of("L/30", "M/30", "S/32"), sizes(config));
    }

    private static List<String> sizes(final ArticleConfigDTO config) {
        return config.getSimples().stream().map(s -> s.getSizeCode() + "/" + s.getLengthCode()).collect(toList());
    }
}
