package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the catalog domain library (in-house, in no registry): the common base of model,
 * config and simple, holding the facets each carries by facet class.
 */
public abstract class FacetedArticle implements Cloneable {

    private Map<Class<?>, Object> facets = new LinkedHashMap<>();

    /**
     * Null when the article does not carry that facet.
     */
    public <T> T getFacet(final Class<T> facetClass) {
        return facetClass.cast(facets.get(facetClass));
    }

    public boolean containsFacet(final Class<?> facetClass) {
        return facets.containsKey(facetClass);
    }

    public void addFacet(final Object facet) {
        facets.put(facet.getClass(), facet);
    }

    /**
     * A shallow copy that carries only the facets of the given types, as a catalog read returns.
     */
    protected FacetedArticle copyWith(final EnumSet<ArticleFacetType> facetTypes) {
        final FacetedArticle copy;
        try {
            copy = (FacetedArticle) clone();
        } catch (final CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.facets = new LinkedHashMap<>();
        facets.forEach((facetClass, facet) -> {
            if (facetTypes.stream().anyMatch(type -> type.loads(facetClass))) {
                copy.facets.put(facetClass, facet);
            }
        });
        return copy;
    }
}
