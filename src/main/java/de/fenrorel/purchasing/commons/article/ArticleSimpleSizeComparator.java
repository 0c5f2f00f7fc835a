package de.fenrorel.purchasing.commons.article;

import java.util.Comparator;

/**
 * Comparator for sorting ArticleSimple objects containing sortSizeKey and sortLengthKey values. This comparator sorts
 * first by the size key in ascending order, then by the length key in ascending order and finally by the size code.
 *
 *
 */
public class ArticleSimpleSizeComparator implements Comparator<ArticleSimpleDTOSortObject> {

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(final ArticleSimpleDTOSortObject o1, final ArticleSimpleDTOSortObject o2) {
        // The size key decides first; the length key is compared only when both size keys are
        // equal.
        if (o1.getSortSizeKey() > o2.getSortSizeKey()) {
            return 1;
        } else if (o1.getSortSizeKey() < o2.getSortSizeKey()) {
            return -1;
        } else {
            if (o1.getSortLengthKey() > o2.getSortLengthKey()) {
                return 1;
            } else if (o1.getSortLengthKey() < o2.getSortLengthKey()) {
                return -1;
            } else {
                // Equal size and length keys fall back to the size code's natural order, and a
                // null size code on the left side throws here.
                return o1.getArticleSimpleDTO().getSizeCode().compareTo(o2.getArticleSimpleDTO().getSizeCode());
            }
        }
    }
}
