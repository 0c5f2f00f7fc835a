package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.ArticleFacetType;
import de.fenrorel.catalog.domain.article.OptionValueTypeCode;
import de.fenrorel.catalog.domain.article.material.MaterialCode;
import de.fenrorel.catalog.domain.color.ColorCode;
import de.fenrorel.catalog.domain.season.SeasonCode;
import de.fenrorel.catalog.domain.sku.ConfigSku;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Stand-in for the catalog domain library's ArticleConfig (in-house, in no registry): a config of
 * a model, its simples and its facets.
 */
public class ArticleConfig extends FacetedArticle {

    private final ConfigSku sku;
    private ArticleModel parent;
    private List<ArticleSimple> children = new ArrayList<>();
    private SeasonCode seasonCode;
    private OptionValueTypeCode patternTypeCode;
    private ColorCode mainColorCode;
    private ColorCode secondColorCode;
    private ColorCode thirdColorCode;
    private MaterialCode mainMaterialCode;
    private Boolean commissionArticle;
    private boolean dispositionLocked;
    private DateTime keystyleDeliveryDate;

    public ArticleConfig(final ConfigSku sku) {
        this.sku = sku;
    }

    ArticleConfig copy(final ArticleModel parentCopy, final EnumSet<ArticleFacetType> facetTypes) {
        final ArticleConfig copy = (ArticleConfig) copyWith(facetTypes);
        copy.parent = parentCopy;
        copy.children = new ArrayList<>();
        for (final ArticleSimple simple : children) {
            copy.children.add((ArticleSimple) simple.copyWith(facetTypes));
        }
        return copy;
    }

    /**
     * The stand-in has nothing to proxy: the config itself.
     */
    public ArticleConfig getProxy() {
        return this;
    }

    public ConfigSku getSku() {
        return sku;
    }

    public ArticleModel getParent() {
        return parent;
    }

    void setParent(final ArticleModel parent) {
        this.parent = parent;
    }

    public List<ArticleSimple> getChildren() {
        return children;
    }

    public void setChildren(final List<ArticleSimple> children) {
        this.children = children;
    }

    public SeasonCode getSeasonCode() {
        return seasonCode;
    }

    public void setSeasonCode(final SeasonCode seasonCode) {
        this.seasonCode = seasonCode;
    }

    public OptionValueTypeCode getPatternTypeCode() {
        return patternTypeCode;
    }

    public void setPatternTypeCode(final OptionValueTypeCode patternTypeCode) {
        this.patternTypeCode = patternTypeCode;
    }

    public ColorCode getMainColorCode() {
        return mainColorCode;
    }

    public ColorCode getSecondColorCode() {
        return secondColorCode;
    }

    public ColorCode getThirdColorCode() {
        return thirdColorCode;
    }

    public void setColorCodes(final ColorCode main, final ColorCode second, final ColorCode third) {
        this.mainColorCode = main;
        this.secondColorCode = second;
        this.thirdColorCode = third;
    }

    public MaterialCode getMainMaterialCode() {
        return mainMaterialCode;
    }

    public void setMainMaterialCode(final MaterialCode mainMaterialCode) {
        this.mainMaterialCode = mainMaterialCode;
    }

    public Boolean getCommissionArticle() {
        return commissionArticle;
    }

    public void setCommissionArticle(final Boolean commissionArticle) {
        this.commissionArticle = commissionArticle;
    }

    public boolean isDispositionLocked() {
        return dispositionLocked;
    }

    public void setDispositionLocked(final boolean dispositionLocked) {
        this.dispositionLocked = dispositionLocked;
    }

    public DateTime getKeystyleDeliveryDate() {
        return keystyleDeliveryDate;
    }

    public void setKeystyleDeliveryDate(final DateTime keystyleDeliveryDate) {
        this.keystyleDeliveryDate = keystyleDeliveryDate;
    }
}
