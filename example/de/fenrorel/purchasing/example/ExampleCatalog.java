/*
 * Builds a small fixed catalog and registers it with in-memory web services taken from a Spring
 * context. load adds the model from model() to the article read service. It adds the two charts
 * and brand BR-1 to the master data service, and English names for the charts' name keys to the
 * translation service. model builds its configs through config, which turns each "size/length"
 * string into a simple with supplier and accounting facets. chart gives sizes sort keys by
 * position. Every builder call creates new objects, so a caller can change one result without
 * affecting later calls.
 */
package de.fenrorel.purchasing.example;

import de.fenrorel.bm.webservice.translation.InMemoryTranslationWebService;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.facet.AccountingSimple;
import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleModel;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.LogisticsConfig;
import de.fenrorel.catalog.domain.article.facet.LogisticsModel;
import de.fenrorel.catalog.domain.article.facet.ProductionConfig;
import de.fenrorel.catalog.domain.article.facet.ProductionModel;
import de.fenrorel.catalog.domain.article.facet.SupplierConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerConfig;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierModel;
import de.fenrorel.catalog.domain.article.facet.SupplierSimple;
import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.catalog.domain.brand.Brand;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.ean.Ean13;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.ModelSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.catalog.webservice.reading.InMemoryArticleReadWebService;
import de.fenrorel.catalog.webservice.reading.InMemoryMasterDataReadWebService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.context.ApplicationContext;

/**
 * The small catalog the example gives the in-memory web services: one model with two configs of
 * three simples each, a size chart, a length chart, a brand and the charts' English names.
 */
public final class ExampleCatalog {

    /**
     * Key of the single entry in every supplier container map that config builds; callers pass it
     * to select this supplier's data.
     */
    public static final String SUPPLIER = "SUP-1";

    private ExampleCatalog() {
    }

    /**
     * The context must hold a bean of each in-memory service type, or getBean throws. The brand
     * code and translation keys registered here match the ones the model and charts use, so the
     * model's brand and the chart names can be resolved.
     */
    public static void load(final ApplicationContext context) {
        context.getBean(InMemoryArticleReadWebService.class).addArticleModel(model());
        final InMemoryMasterDataReadWebService masterData = context.getBean(InMemoryMasterDataReadWebService.class);
        masterData.addSizeChart(sizeChart());
        masterData.addSizeChart(lengthChart());
        masterData.addBrand(new Brand(new BrandCode("BR-1"), "Fenrorel Outdoor"));
        final InMemoryTranslationWebService translations = context.getBean(InMemoryTranslationWebService.class);
        translations.addTranslation("en", "chart.int", "International sizes");
        translations.addTranslation("en", "chart.inseam", "Inseam lengths");
    }

    public static SizeChart sizeChart() {
        // Sort keys follow argument order: S=1, M=2, L=3.
        return chart("INT", "chart.int", "S", "M", "L");
    }

    public static SizeChart lengthChart() {
        // Lengths get sort keys 30=1, 32=2, 34=3.
        return chart("LEN", "chart.inseam", "30", "32", "34");
    }

    /**
     * MOD-1 with the configs MOD-1-C1 (simples L/30, S/32, M/30) and MOD-1-C2 (M/32, S/30, L/32),
     * each carrying supplier, logistics, production and accounting facets.
     */
    public static ArticleModel model() {
        final ArticleModel model = new ArticleModel(ModelSku.valueOf("MOD-1"));
        model.setName("Trail Jeans");
        model.setDescription("Five-pocket jeans");
        model.setBrandCode(new BrandCode("BR-1"));
        // The codes match those of sizeChart and lengthChart; the mapper test reads INT back as
        // the size chart code and LEN as the length chart code.
        model.setSizeChartCodes(Arrays.asList(new SizeChartCode("INT"), new SizeChartCode("LEN")));
        model.setCommodityGroupCode(new CommodityGroupCode("CG-JEANS"));
        // Wrapped in an ArrayList because Arrays.asList is fixed-size, which keeps the children
        // list open to additions.
        model.setChildren(new ArrayList<>(Arrays.asList(config("MOD-1-C1", "BLUE", "L/30", "S/32", "M/30"),
                    config("MOD-1-C2", "BLACK", "M/32", "S/30", "L/32"))));
        return model;
    }

    /**
     * Each size string must read "size/length". A string without '/' splits into one element, and
     * sizeAndLength[1] then throws ArrayIndexOutOfBoundsException. Simples and supplier simples
     * follow the order of the sizes array.
     */
    public static ArticleConfig config(final String sku, final String color, final String... sizes) {
        final ArticleConfig config = new ArticleConfig(ConfigSku.valueOf(sku));
        config.setSeasonCode(new SeasonCode("FS27"));
        config.setPatternTypeCode(new OptionValueTypeCode("PLAIN"));
        // The given color comes first, then WHITE and GREY; the mapper test reads GREY as the
        // third color code.
        config.setColorCodes(new ColorCode(color), new ColorCode("WHITE"), new ColorCode("GREY"));
        config.setMainMaterialCode(new MaterialCode("DENIM"));
        config.setCommissionArticle(Boolean.TRUE);
        config.setKeystyleDeliveryDate(new DateTime(2027, 3, 1, 0, 0));

        final List<ArticleSimple> simples = new ArrayList<>();
        final List<SupplierSimple> supplierSimples = new ArrayList<>();
        for (int i = 0; i < sizes.length; i++) {
            final String[] sizeAndLength = sizes[i].split("/");
            // The SKU replaces '/' with '-', so "MOD-1-C1" and "L/30" give "MOD-1-C1-L-30". The
            // EAN appends only the loop index, so the first simple of each config gets
            // "4000000000000" and both configs share the same three EANs.
            final ArticleSimple simple = new ArticleSimple(SimpleSku.valueOf(sku + "-" + sizes[i].replace('/', '-')),
                    new Ean13("400000000000" + i), Arrays.asList(new SizeCode(sizeAndLength[0]),
                        new SizeCode(sizeAndLength[1])));
            // Unlike the SKU, the supplier article code keeps the slash, e.g. "A-MOD-1-C1-L/30".
            final SupplierSimple supplierSimple = new SupplierSimple("A-" + sku + "-" + sizes[i]);
            simple.addFacet(new SupplierContainerSimple(Map.of(SUPPLIER, supplierSimple)));
            simple.addFacet(new AccountingSimple(new BigDecimal("21.50"), "EUR"));
            simples.add(simple);
            // Collected in the same order as simples, so the supplier config lists them in
            // size-string order.
            supplierSimples.add(supplierSimple);
        }
        config.setChildren(simples);

        // The supplier article number is "A-" plus the config SKU, e.g. "A-MOD-1-C2", which the
        // aggregator test searches for.
        final SupplierConfig supplierConfig = new SupplierConfig(new SupplierModel("Trail 5P", "LG-7"), "A-" + sku,
                supplierSimples);
        // The color name comes from the config color, e.g. "BLUE" becomes "blue denim".
        supplierConfig.setColor("011", color.toLowerCase() + " denim");
        supplierConfig.setMaterialDescriptions("denim", "cotton", "none", "none");
        config.addFacet(new SupplierContainerConfig(Map.of(SUPPLIER, supplierConfig)));
        // The mapper and aggregator tests read "TR" as country of origin, and the mapper test
        // reads "6203424100" as HTS code.
        config.addFacet(new LogisticsConfig(new LogisticsModel("TR"), false, "6203424100"));
        final ProductionModel productionModel = new ProductionModel("DEV-77");
        productionModel.setMesh("12x10");
        productionModel.setQuality("Q2", new OptionValueTypeCode("TQ-A"));
        productionModel.setMaterialDetailTypeCode(new OptionValueTypeCode("STRETCH"));
        // The tests read DEV-77 as development number, TQ-A as type Q code and STRETCH as
        // production material detail code.
        config.addFacet(new ProductionConfig(productionModel, new OptionValueTypeCode("WOVEN")));
        return config;
    }

    private static SizeChart chart(final String code, final String name, final String... sizeCodes) {
        final List<Size> sizes = new ArrayList<>();
        for (int i = 0; i < sizeCodes.length; i++) {
            // Sort keys start at 1 and follow argument order, so the third code gets 3; with no
            // codes the chart is empty.
            sizes.add(new Size(new SizeCode(sizeCodes[i]), i + 1));
        }
        return new SizeChart(new SizeChartCode(code), name, sizes);
    }
}
