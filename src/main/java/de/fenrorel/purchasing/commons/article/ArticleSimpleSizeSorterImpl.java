package de.fenrorel.purchasing.commons.article;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.fenrorel.catalog.domain.sizing.Size;
import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.catalog.domain.sizing.SizeChartCode;
import de.fenrorel.catalog.webservice.reading.MasterDataReadWebService;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Implementation of ArticleSimpleSizeSorter.
 *
 *
 */
@Component
public class ArticleSimpleSizeSorterImpl implements ArticleSimpleSizeSorter {

    private static final Logger LOG = LoggerFactory.getLogger(ArticleSimpleSizeSorterImpl.class);

    @Autowired
    private MasterDataReadWebService masterdataWebservice;

    //~ ArticleSimpleSizeSorter methods ================================================================================

    @Override
    public void sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(final ArticleConfigDTO articleConfigDto) {
        // Each call makes up to two webservice calls. A blank chart code gives a null chart, and
        // the matching sort keys then stay unset.
        final SizeChart sizeChart = getSizeChart(articleConfigDto.getSizeChartCode());
        final SizeChart lengthChart = getSizeChart(articleConfigDto.getLengthChartCode());

        sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(articleConfigDto, sizeChart, lengthChart);
    }

    /**
     * Uses the charts passed in and makes no webservice call itself. Either chart may be null.
     */
    @Override
    public void sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(final ArticleConfigDTO articleConfigDto,
            final SizeChart sizeChart, final SizeChart lengthChart) {
        sortPurchaseOrderConfigDtoArticleSimple(articleConfigDto, sizeChart, lengthChart,
            new ArticleSimpleSizeComparator());
    }

    @Override
    public void sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(final ArticleConfigDTO articleConfigDto) {
        final SizeChart sizeChart = getSizeChart(articleConfigDto.getSizeChartCode());
        final SizeChart lengthChart = getSizeChart(articleConfigDto.getLengthChartCode());

        sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(articleConfigDto, sizeChart, lengthChart);
    }

    @Override
    public void sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(final ArticleConfigDTO articleConfigDto,
            final SizeChart sizeChart, final SizeChart lengthChart) {
        // This matches the size-first variant except for the comparator.
        sortPurchaseOrderConfigDtoArticleSimple(articleConfigDto, sizeChart, lengthChart,
            new ArticleSimpleLengthAndSizeComparator());
    }

    //~ Internal methods ===============================================================================================

    /**
     * Gets the SizeChart for given code. Calls for each method call the masterdataWebservice.
     *
     * @param   sizeChartCode  the size chart code of a SizeChart
     *
     * @return  the SizeChart, or null if the code has no text
     */
    private SizeChart getSizeChart(final String sizeChartCode) {
        SizeChart sizeChart = null;
        // hasText rejects null, empty and whitespace-only codes, so no remote call is made for
        // them.
        if (StringUtils.hasText(sizeChartCode)) {
            sizeChart = masterdataWebservice.getSizeChart(new SizeChartCode(sizeChartCode));
        }

        return sizeChart;
    }

    /**
     * Use the provided comparator to sort ArticleSimples for given params.
     *
     * @param  articleConfigDto  must be an ArticleConfig object
     * @param  sizeChart         the SizeChart of the ArticleConfig object
     * @param  lengthChart       the LengthChart of the ArticleConfig object
     * @param  comparator        the comparator which sorts the ArticleSimples
     */
    private void sortPurchaseOrderConfigDtoArticleSimple(final ArticleConfigDTO articleConfigDto,
            final SizeChart sizeChart, final SizeChart lengthChart,
            final Comparator<ArticleSimpleDTOSortObject> comparator) {
        LOG.debug("Start sorting ArticleSimples of ArticleConfigSku: {}", articleConfigDto.getConfigSku());

        // here we generate a order map with all sizes
        final Map<String, Size> sizesMap = createSizeMap(sizeChart);
        // A null chart gives an empty map, so every lookup against it misses.
        final Map<String, Size> lengthMap = createSizeMap(lengthChart);

        // The same variable serves both lookups and is overwritten by each get.
        Size size = null;
        final ArrayList<ArticleSimpleDTOSortObject> simpleDTOSortObjects = Lists.newArrayList();
        final ArrayList<ArticleSimpleDTO> articleSimple = Lists.newArrayList();
        // here we generate helper objects to sort the sizes
        for (final ArticleSimpleDTO articleSimpleDto : articleConfigDto.getSimples()) {
            final ArticleSimpleDTOSortObject articleSimpleDTOSortObject = new ArticleSimpleDTOSortObject(
                    articleSimpleDto);

            // Connect the sort size keys
            size = sizesMap.get(articleSimpleDto.getSizeCode());
            // A size code not in the chart leaves the sort key at the value the sort object starts
            // with.
            if (size != null) {
                articleSimpleDTOSortObject.setSortSizeKey(size.getSortKey());
            }

            // Connect the sort length keys
            size = lengthMap.get(articleSimpleDto.getLengthCode());
            if (size != null) {
                articleSimpleDTOSortObject.setSortLengthKey(size.getSortKey());
            }

            simpleDTOSortObjects.add(articleSimpleDTOSortObject);
        }

        // here we sort the sizes
        Collections.sort(simpleDTOSortObjects, comparator);

        // here we collect all ArticleSimples of the sorted ArticleSimpleDTOSortObjects in a new list and add this list
        // to the current ArticleConfigDTO
        for (final ArticleSimpleDTOSortObject articleSimpleDtoSimpleDTOSortObject : simpleDTOSortObjects) {
            articleSimple.add(articleSimpleDtoSimpleDTOSortObject.getArticleSimpleDTO());
        }

        // A new list is set on the config. The list previously returned by getSimples is not
        // reordered.
        articleConfigDto.setSimples(articleSimple);
    }

    private Map<String, Size> createSizeMap(final SizeChart sizeChart) {
        final Map<String, Size> sizesMap = Maps.newLinkedHashMap();
        if (sizeChart != null) {
            for (final Size size : sizeChart.getSizes()) {
                // If the chart holds the same size code twice, the later size replaces the earlier
                // one.
                sizesMap.put(size.getCode().getSizeCode(), size);
            }
        }

        return sizesMap;
    }
}
