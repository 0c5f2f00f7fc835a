/*
 * Pairs a simple DTO with the size and length sort keys that ArticleSimpleLengthAndSizeComparator
 * orders by. The keys are plain ints set by the caller, and both default to -1 when only the DTO
 * is given.
 */
package de.fenrorel.purchasing.commons.article;

import de.fenrorel.purchase.backend.webservice.dto.article.ArticleSimpleDTO;

public class ArticleSimpleDTOSortObject {

    private ArticleSimpleDTO articleSimpleDTO;
    private int sortSizeKey;
    private int sortLengthKey;

    /**
     * With both keys at -1, these objects sort ahead of any with non-negative keys, and two of
     * them are ordered by size code alone.
     */
    public ArticleSimpleDTOSortObject(ArticleSimpleDTO articleSimpleDTO) {
        this.articleSimpleDTO = articleSimpleDTO;
        this.sortSizeKey = -1;
        this.sortLengthKey = -1;
    }

    public ArticleSimpleDTOSortObject(ArticleSimpleDTO articleSimpleDTO, int sortKey, int sortLengthKey) {
        super();
        this.articleSimpleDTO = articleSimpleDTO;
        this.sortSizeKey = sortKey;
        this.sortLengthKey = sortLengthKey;
    }

    public ArticleSimpleDTO getArticleSimpleDTO() {
        return articleSimpleDTO;
    }

    public int getSortSizeKey() {
        return sortSizeKey;
    }

    public int getSortLengthKey() {
        return sortLengthKey;
    }

    public void setArticleSimpleDTO(ArticleSimpleDTO articleSimpleDTO) {
        this.articleSimpleDTO = articleSimpleDTO;
    }

    public void setSortSizeKey(int sortKey) {
        this.sortSizeKey = sortKey;
    }

    public void setSortLengthKey(int sortLengthKey) {
        this.sortLengthKey = sortLengthKey;
    }

}
