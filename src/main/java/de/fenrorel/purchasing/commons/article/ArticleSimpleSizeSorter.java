package de.fenrorel.purchasing.commons.article;

import de.fenrorel.catalog.domain.sizing.SizeChart;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;

/**
 * Interface to sort the ArticleSimples of ArticleConfig objects.
 *
 *
 */
public interface ArticleSimpleSizeSorter {

    /**
     * Sort the ArticleSimples of ArticleConfig objects by the size and then by the length chart for given Purchase
     * Order DTO. Uses two times the master production data webservice.
     *
     * @param  articleConfigDto  must be an ArticleConfig object
     */
    public void sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(ArticleConfigDTO articleConfigDto);

    /**
     * Sort the ArticleSimples of ArticleConfig objects by the length and then by the size chart for given Purchase Order
     * DTO. Uses two times the master production data webservice.
     *
     * @param  articleConfigDto  must be an ArticleConfig object
     */
    public void sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(ArticleConfigDTO articleConfigDto);

    /**
     * Sort the ArticleSimples of ArticleConfig objects by the size and then by the length chart for given Purchase Order
     * DTO objects, using the given charts instead of fetching them.
     *
     * @param  articleConfigDto  must be an ArticleConfig object
     * @param  sizeChart         the size chart of the ArticleConfig object
     * @param  lengthChart       the length chart of the ArticleConfig object
     */
    public void sortPurchaseOrderConfigDtoArticleSimplesBySizeAndLength(ArticleConfigDTO articleConfigDto,
            SizeChart sizeChart, SizeChart lengthChart);

    /**
     * Sort the ArticleSimples of ArticleConfig objects by the length and then by the size chart for given Purchase Order
     * DTO objects, using the given charts instead of fetching them.
     *
     * @param  articleConfigDto  must be an ArticleConfig object
     * @param  sizeChart         the size chart of the ArticleConfig object
     * @param  lengthChart       the length chart of the ArticleConfig object
     */
    public void sortPurchaseOrderConfigDtoArticleSimplesByLengthAndSize(ArticleConfigDTO articleConfigDto,
            SizeChart sizeChart, SizeChart lengthChart);
}
