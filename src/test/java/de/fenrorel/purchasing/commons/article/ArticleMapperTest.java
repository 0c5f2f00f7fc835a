/*
 * Tests ArticleMapper on its own, without Spring, using config MOD-1-C1 from a freshly built
 * example model. The field initializer runs per test instance, so the simple added in one test
 * never reaches another. One test checks the full mapping for the catalog's supplier, one the
 * mapping for a supplier the config doesn't carry, and one the rejected inputs.
 */
package de.fenrorel.purchasing.commons.article;

import static de.fenrorel.purchasing.example.ExampleCatalog.SUPPLIER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.catalog.domain.article.facet.ArticleSimple;
import de.fenrorel.catalog.domain.article.facet.SupplierContainerSimple;
import de.fenrorel.catalog.domain.sku.ConfigSku;
import de.fenrorel.catalog.domain.sku.SimpleSku;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;
import de.fenrorel.purchasing.example.ExampleCatalog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class ArticleMapperTest {

    private final ArticleMapper mapper = new ArticleMapper();
    private final ArticleConfig config = ExampleCatalog.model().getChildren().get(0);

    @Test
    void mapsConfigAndSimplesForOneSupplierWithBrandName() {
        // Each expected value traces back to ExampleCatalog; e.g. GREY is the third color code and
        // cotton is the second material description.
        final ArticleConfigDTO dto = mapper.mapArticleWithBrandName(config, SUPPLIER, "Fenrorel Outdoor");

        assertEquals("MOD-1-C1", dto.getConfigSku());
        assertEquals("MOD-1", dto.getModelSku());
        assertEquals("Trail Jeans", dto.getArticleName());
        assertEquals("Fenrorel Outdoor", dto.getBrandName());
        assertEquals("BR-1", dto.getBrandCode());
        assertEquals("FS27", dto.getArticleSeasonCode());
        assertEquals("GREY", dto.getZalandoColor3Code());
        assertEquals("DENIM", dto.getZalandoMaterialNumber());
        assertEquals("INT", dto.getSizeChartCode());
        assertEquals("LEN", dto.getLengthChartCode());
        assertEquals("CG-JEANS", dto.getCommodityGroupCode());
        assertTrue(dto.isCommissionArticle());
        assertTrue(dto.isWithSupplierArticle());
        assertEquals("A-MOD-1-C1", dto.getSupplierArticleNumber());
        assertEquals("Trail 5P", dto.getSupplierArticleName());
        assertEquals("blue denim", dto.getSupplierArticleColorName());
        assertEquals("cotton", dto.getInnerMaterial());
        assertEquals("6203424100", dto.getHtsCode());
        assertEquals("TQ-A", dto.getTypeQCode());
        assertEquals("STRETCH", dto.getProductionMaterialDetailCode());
        assertTrue(dto.isDetailedArticle());
        // The Joda date comes back as a java.util.Date.
        assertEquals(new DateTime(2027, 3, 1, 0, 0).toDate(), dto.getKeyStyleDeliveryDate());

        // The mapper keeps catalog order, so the first simple is L/30. Its SKU turns the slash
        // into a dash while the supplier code keeps it, and its buying price comes from the
        // accounting facet.
        final ArticleSimpleDTO simple = dto.getSimples().get(0);
        assertEquals("MOD-1-C1-L-30", simple.getSimpleSku());
        assertEquals("L", simple.getSizeCode());
        assertEquals("30", simple.getLengthCode());
        assertEquals("A-MOD-1-C1-L/30", simple.getSupplierArticleCode());
        assertEquals(new BigDecimal("21.50"), simple.getLastBuyingPrice());
    }

    @Test
    void leavesSupplierFieldsUnsetForAnotherSupplierAndSimplesWithoutSizesOut() {
        // A simple with no size codes and an empty supplier container is appended to the config's
        // mutable children list.
        final ArticleSimple withoutSizes = new ArticleSimple(SimpleSku.valueOf("MOD-1-C1-X"), null, List.of());
        withoutSizes.addFacet(new SupplierContainerSimple(Map.of()));
        config.getChildren().add(withoutSizes);

        // SUP-2 matches no supplier container entry, so every supplier field stays null; the added
        // simple is dropped, leaving three.
        final ArticleConfigDTO dto = mapper.mapArticle(config, "SUP-2");

        assertFalse(dto.isWithSupplierArticle());
        assertNull(dto.getSupplierArticleNumber());
        assertNull(dto.getSupplierArticleName());
        assertEquals(3, dto.getSimples().size());
        assertNull(dto.getSimples().get(0).getSupplierArticleCode());
    }

    @Test
    void rejectsBlankSupplierCodeAndConfigWithoutSupplierContainerFacet() {
        // A blank supplier code and a config without any facets both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.mapArticle(config, " "));
        assertThrows(IllegalArgumentException.class,
            () -> mapper.mapArticle(new ArticleConfig(ConfigSku.valueOf("MOD-2-C1")), SUPPLIER));
    }
}
