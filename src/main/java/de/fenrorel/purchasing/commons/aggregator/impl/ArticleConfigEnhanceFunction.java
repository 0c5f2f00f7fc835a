/*
 * Guava Function that maps one catalog config to a purchase DTO for a fixed supplier code and
 * brand name by delegating to ArticleMapper.mapArticleWithBrandName. ArticleAggregatorImpl builds
 * one for each element read from its lazily transformed list.
 */
package de.fenrorel.purchasing.commons.aggregator.impl;

import com.google.common.base.Function;

import de.fenrorel.catalog.domain.article.facet.ArticleConfig;
import de.fenrorel.purchase.backend.webservice.dto.article.ArticleConfigDTO;
import de.fenrorel.purchasing.commons.article.ArticleMapper;

import javax.annotation.Nullable;

public class ArticleConfigEnhanceFunction implements Function<ArticleConfig, ArticleConfigDTO> {

    private final String supplierCode;

    private final String brandName;

    private final ArticleMapper articleMapper;

    public ArticleConfigEnhanceFunction(final String supplierCode, final String brandName) {
        this.supplierCode = supplierCode;
        this.brandName = brandName;
        // Each instance owns its own mapper.
        this.articleMapper = new ArticleMapper();
    }

    @Nullable
    @Override
    public ArticleConfigDTO apply(@Nullable final ArticleConfig articleConfig) {

        // With a supplier code that has text, a null config fails ArticleMapper's null check with
        // NullPointerException.
        return articleMapper.mapArticleWithBrandName(articleConfig,  supplierCode, brandName);
    }
}
