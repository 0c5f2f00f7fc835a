/*
 * Turns catalog master-data code objects into their plain string codes, with one static overload
 * per type. Each overload returns null for a null argument instead of dereferencing it.
 */
package de.fenrorel.purchasing.commons.article;

import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.catalog.domain.brand.BrandCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.commodity.CommodityGroupCode;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.domain.sizing.SizeCode;

import javax.annotation.Nullable;

public final class MasterdataCodeMapperHelper {

    /**
     * Private so that this holder of static methods cannot be instantiated.
     */
    private MasterdataCodeMapperHelper() {

        // Utility class
    }

    /**
     * Overloads are chosen by static type, so a bare null argument needs a cast to pick one.
     */
    @Nullable
    public static String getCode(@Nullable final ColorCode c) {

        return c != null ? c.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final MaterialCode c) {

        return c != null ? c.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final OptionValueTypeCode o) {

        return o != null ? o.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final SizeChart c) {

        // Reads the chart's SizeChartCode first, matching getCode(SizeChartCode) applied to
        // c.getCode().
        return c != null ? c.getCode().getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final SizeChartCode c) {

        return c != null ? c.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final CommodityGroupCode c) {

        return c != null ? c.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final Size c) {

        // Goes through the size's SizeCode, giving the same string as getCode(SizeCode) on
        // c.getCode().
        return c != null ? c.getCode().getSizeCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final SizeCode c) {

        return c != null ? c.getSizeCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final BrandCode c) {

        return c != null ? c.getCode() : null;
    }

    @Nullable
    public static String getCode(@Nullable final SeasonCode c) {

        return c != null ? c.getCode() : null;
    }
}
