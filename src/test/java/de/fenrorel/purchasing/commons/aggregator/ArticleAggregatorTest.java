/*
 * Tests the Spring-wired ArticleAggregator against the example catalog. JUnit creates a new
 * instance per test method by default, so each test builds its own context, and @BeforeEach loads
 * the catalog into it. The extra model that one test adds therefore stays within that test's
 * context. The tests cover single-config lookups by facet set, all configs of a model and batch
 * lookups by config SKU with brand names and a filter of held simples. They also cover raw model
 * lookups, search by supplier article number and the nested size map.
 */
package de.fenrorel.purchasing.commons.aggregator;

import static de.fenrorel.purchasing.example.ExampleCatalog.SUPPLIER;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.webservice.reading.InMemoryArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.InMemoryMasterDataReadWebService;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;
import de.fenrorel.purchasing.example.ExampleCatalog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ArticleAggregatorTest {

    private final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.fenrorel");
    private final ArticleAggregator aggregator = context.getBean(ArticleAggregator.class);

    @BeforeEach
    void loadCatalog() {
        ExampleCatalog.load(context);
    }

    @Test
    void loadsConfigBySkuWithTheFacetsAskedFor() throws Exception {
        // The detailed facet types read the logistics and production facets, giving TR and DEV-77.
        // The needed facet types below still fill the supplier article number but leave both of
        // those fields null.
        final ArticleConfigDTO detailed = aggregator.getArticleConfigBySku("MOD-1-C2", SUPPLIER, "en",
                aggregator.getDetailedFacetTypes());
        assertEquals("A-MOD-1-C2", detailed.getSupplierArticleNumber());
        assertTrue(detailed.isDetailedArticle());
        assertEquals("TR", detailed.getCountryOfOrigin());
        assertEquals("DEV-77", detailed.getDevelopmentNumber());

        final ArticleConfigDTO needed = aggregator.getArticleConfigBySku("MOD-1-C2", SUPPLIER, "en",
                aggregator.getNeededFacetTypes());
        assertEquals("A-MOD-1-C2", needed.getSupplierArticleNumber());
        assertFalse(needed.isDetailedArticle());
        assertNull(needed.getCountryOfOrigin());
        assertNull(needed.getDevelopmentNumber());

        // An unknown config SKU throws rather than returning null.
        assertThrows(NoSuchArticleException.class,
            () -> aggregator.getArticleConfigBySku("MOD-9-C1", SUPPLIER, "en", aggregator.getNeededFacetTypes()));
    }

    @Test
    void loadsEveryConfigOfAModel() throws Exception {
        final List<ArticleConfigDTO> configs = aggregator.getAllArticleConfigsByModelSku("MOD-1", SUPPLIER, "en");

        // Configs come back in the model's child order.
        assertEquals(List.of("MOD-1-C1", "MOD-1-C2"), configs.stream().map(ArticleConfigDTO::getConfigSku).collect(toList()));
        assertEquals(3, configs.get(1).getSimples().size());
        assertThrows(NoSuchArticleException.class, () -> aggregator.getAllArticleConfigsByModelSku("MOD-9", SUPPLIER, "en"));
    }

    @Test
    void loadsConfigsBySkusWithBrandNameKeepingOnlyHeldSimples() {
        // Requested in reverse catalog order; the result keeps the request order.
        final List<ConfigSku> skus = List.of(ConfigSku.valueOf("MOD-1-C2"), ConfigSku.valueOf("MOD-1-C1"));

        final List<ArticleConfigDTO> configs = aggregator.getArticleConfigDtosByConfigSkus(skus, SUPPLIER);
        assertEquals(List.of("MOD-1-C2", "MOD-1-C1"), configs.stream().map(ArticleConfigDTO::getConfigSku).collect(toList()));
        assertEquals("Fenrorel Outdoor", configs.get(1).getBrandName());

        // Only simples whose SKU is in the set are kept: MOD-1-C1-S-32 belongs to C1, so C2 ends
        // with no simples and C1 with one.
        final List<ArticleConfigDTO> held = aggregator.getArticleConfigDtosByConfigSkus(skus, SUPPLIER,
                Set.of("MOD-1-C1-S-32"));
        assertEquals(List.of(), simpleSkus(held.get(0)));
        assertEquals(List.of("MOD-1-C1-S-32"), simpleSkus(held.get(1)));
        assertEquals("Fenrorel Outdoor", held.get(1).getBrandName());
        // A later unfiltered call still returns all three simples, so filtering leaves the stored
        // catalog unchanged.
        assertEquals(3, aggregator.getArticleConfigDtosByConfigSkus(skus, SUPPLIER).get(1).getSimples().size());
    }

    @Test
    void givesEachConfigTheBrandNameOfItsOwnModel() {
        // A second model with its own brand shows that each config's brand name comes from its own
        // model, not from the first one.
        final ArticleModel other = new ArticleModel(ModelSku.valueOf("MOD-2"));
        other.setBrandCode(new BrandCode("BR-2"));
        other.setChildren(List.of(ExampleCatalog.config("MOD-2-C1", "RED", "S/30")));
        context.getBean(InMemoryArticleReadWebService.class).addArticleModel(other);
        context.getBean(InMemoryMasterDataReadWebService.class).addBrand(new Brand(new BrandCode("BR-2"), "Other Brand"));
        final List<ConfigSku> skus = List.of(ConfigSku.valueOf("MOD-1-C1"), ConfigSku.valueOf("MOD-2-C1"));

        assertEquals(List.of("Fenrorel Outdoor", "Other Brand"), aggregator.getArticleConfigDtosByConfigSkus(skus, SUPPLIER)
                .stream().map(ArticleConfigDTO::getBrandName).collect(toList()));
        // With an empty filter set, the brand name is still that of the config's own model.
        assertEquals("Other Brand", aggregator.getArticleConfigDtosByConfigSkus(skus, SUPPLIER, Set.of()).get(1).getBrandName());
    }

    @Test
    void loadsCatalogModelsAsTheyAre() {
        final ArticleModel model = aggregator.getArticleModel("MOD-1");
        assertEquals("Trail Jeans", model.getName());
        assertEquals(2, model.getChildren().size());

        // Unlike getAllArticleConfigsByModelSku, this lookup skips an unknown model SKU without an
        // exception, leaving only MOD-1.
        final List<ArticleModel> models = aggregator.getArticleModelsByModelSkus(
                List.of(ModelSku.valueOf("MOD-9"), ModelSku.valueOf("MOD-1")));
        assertEquals(List.of(ModelSku.valueOf("MOD-1")), models.stream().map(ArticleModel::getSku).collect(toList()));
    }

    @Test
    void findsConfigSkusForSupplierArticleNumber() {
        assertEquals(List.of(ConfigSku.valueOf("MOD-1-C2")), aggregator.getConfigSkusForSupplierArticleNumber("A-MOD-1-C2"));
        // An unknown number yields an empty list, not an exception.
        assertEquals(List.of(), aggregator.getConfigSkusForSupplierArticleNumber("unknown"));
    }

    @Test
    void getsSizesByChartCodeAndSizeCodeInChartOrder() {
        // Outer keys are chart codes and inner keys are size codes, both in the order the charts
        // and their sizes were added.
        final LinkedHashMap<String, LinkedHashMap<String, Size>> sizes = aggregator.getArticleSizesByAllSizeChartCodes();

        assertEquals(List.of("INT", "LEN"), new ArrayList<>(sizes.keySet()));
        assertEquals(List.of("S", "M", "L"), new ArrayList<>(sizes.get("INT").keySet()));
        // The sort key of "34" is 3: its zero-based position 2 in the length chart plus one.
        assertEquals(3, sizes.get("LEN").get("34").getSortKey());
    }

    private static List<String> simpleSkus(final ArticleConfigDTO config) {
        return config.getSimples().stream().map(ArticleSimpleDTO::getSimpleSku).collect(toList());
    }
}
