/*
 * Orders sort objects by length key, then size key, then the DTOs' size code strings. Lengths 1
 * and 1, sizes 2 and 2, codes "38" and "40" give a negative result.
 */
package de.fenrorel.purchasing.commons.article;

import java.util.Comparator;

public class ArticleSimpleLengthAndSizeComparator implements Comparator<ArticleSimpleDTOSortObject> {

    @Override
    public int compare(ArticleSimpleDTOSortObject o1, ArticleSimpleDTOSortObject o2) {

        if (o1.getSortLengthKey() > o2.getSortLengthKey()) {
            return +1;
        } else if (o1.getSortLengthKey() < o2.getSortLengthKey()) {
            return -1;
        }
        if (o1.getSortSizeKey() > o2.getSortSizeKey()) {
            return +1;
        }
        if (o1.getSortSizeKey() < o2.getSortSizeKey()) {
            return -1;
        }

        // String order applies, so "100" sorts before "38"; both size codes must be non-null.
        return o1.getArticleSimpleDTO().getSizeCode().compareTo(o2.getArticleSimpleDTO().getSizeCode());
    }
}
