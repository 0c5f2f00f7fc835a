/*
 * Runs the library end to end on the example catalog. It loads the catalog into a Spring context,
 * fetches config MOD-1-C1 with the needed facet types, sorts its simples by size and then length,
 * and prints the config and its simples. It then gives the landed cost calculator the order
 * details provider and fixed values for exchange rate, transport, duty, payment and agency costs.
 * Finally it calculates one order whose only position uses the config SKU as its article. The
 * try-with-resources closes the context when main ends or throws.
 */
package de.fenrorel.purchasing.example;

import de.fenrorel.domain.globalization.ISOCurrencyCode;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPO;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCP;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOCPD;
import de.fenrorel.purchase.backend.webservice.dto.po.discounts.GenericPOSPD;
import de.fenrorel.purchasing.commons.aggregator.ArticleAggregator;
import de.fenrorel.purchasing.commons.article.ArticleSimpleSizeSorter;
import de.fenrorel.purchasing.commons.utils.discounts.GenericLoggingDetailsProvider;
import de.fenrorel.purchasing.commons.utils.landed_cost.DutyRates;
import de.fenrorel.purchasing.commons.utils.landed_cost.LandedCostCalculator;
import de.fenrorel.purchasing.commons.utils.landed_cost.LandedCostCalculatorFactory;
import de.fenrorel.purchasing.commons.utils.landed_cost.LoggingLandedCostCallback;
import de.fenrorel.purchasing.example.ExampleOrder.Condition;
import de.fenrorel.purchasing.example.ExampleOrder.Delivery;
import de.fenrorel.purchasing.example.ExampleOrder.Position;
import de.fenrorel.purchasing.example.ExampleOrder.SimpleDelivery;
import de.fenrorel.utils.Pair;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Uses the library as a purchasing program would: a Spring context scanning de.fenrorel joins the
 * library's components and the in-memory web services, which get a small catalog. It loads and
 * sorts one config, then logs the landed cost of a one-position order.
 */
public final class PurchasingExample {

    private PurchasingExample() {
    }

    public static void main(final String[] args) throws Exception {
        // Scanning the de.fenrorel package registers both the library components and the in-memory
        // web services that the catalog is loaded into.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("de.fenrorel")) {
            // Runs before any lookup, since MOD-1-C1 exists only in this catalog.
            ExampleCatalog.load(context);

            final ArticleAggregator aggregator = context.getBean(ArticleAggregator.class);
            final ArticleConfigDTO config = aggregator.getArticleConfigBySku("MOD-1-C1", ExampleCatalog.SUPPLIER, "en",
                    aggregator.getNeededFacetTypes());
            // Sorts the DTO's simples in place with charts from master data; for MOD-1-C1 the
            // order goes from L/30, S/32, M/30 to S/32, M/30, L/30.
            context.getBean(ArticleSimpleSizeSorter.class).sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(config);
            System.out.printf("Config %s of model %s, %s (brand %s, season %s), supplier article %s, charts %s/%s%n",
                config.getConfigSku(), config.getModelSku(), config.getArticleName(), config.getBrandCode(),
                config.getArticleSeasonCode(), config.getSupplierArticleNumber(), config.getSizeChartCode(),
                config.getLengthChartCode());
            for (final ArticleSimpleDTO simple : config.getSimples()) {
                System.out.printf("  simple %s: size %s, length %s, supplier article %s%n", simple.getSimpleSku(),
                    simple.getSizeCode(), simple.getLengthCode(), simple.getSupplierArticleCode());
            }

            // The type arguments match those of ExampleOrder.DetailsProvider, whose String article
            // and delivery info types show up in the provider lambdas below.
            final LandedCostCalculator<GenericPO<Condition>, Condition, GenericPOCP<Condition>, GenericPOCPD, GenericPOSPD,
                String, String> calculator = context.getBean(LandedCostCalculatorFactory.class).getCalculator();
            calculator.setPurchaseOrderDetailsProvider(new ExampleOrder.DetailsProvider());
            calculator.setLoggingDetailsProvider(new GenericLoggingDetailsProvider<>());
            // Every order gets USD at 1.1, whatever order is passed.
            calculator.setExchangeRateProvider(po -> Pair.of(ISOCurrencyCode.USD, new BigDecimal("1.1")));
            // This and the following providers return a constant regardless of their arguments.
            calculator.setTransportCostProvider((delivery, article, deliveryInfo) -> new BigDecimal("2"));
            calculator.setDutyRateProvider((article, deliveryInfo) -> DutyRates.singleDutyRate(new BigDecimal("5")));
            calculator.setPaymentCostRateProvider(po -> new BigDecimal("2"));
            calculator.setAgencyFeeProvider(po -> new BigDecimal("3"));
            calculator.setCallback(new LoggingLandedCostCallback<>());
            // All discounts and the only condition are zero; the single simple delivery costs
            // 11000 cents, that is 110.00, and counts as an adult size.
            calculator.calculateLandedCost(new ExampleOrder("PO-1", BigDecimal.ZERO,
                    List.of(new Condition(BigDecimal.ZERO)),
                    new Position(1, config.getConfigSku(), BigDecimal.ZERO,
                        new Delivery("DE-2027-03", BigDecimal.ZERO, new SimpleDelivery(1, 11000, true)))));
        }
    }
}
