package de.fenrorel.purchase.backend.webservice.dto.article;

import java.math.BigDecimal;

/**
 * Stand-in for the purchase backend's ArticleSimpleDTO (in-house, in no registry): one size of a
 * config as purchasing sees it.
 */
public class ArticleSimpleDTO {

    private String simpleSku;
    private String ean;
    private String sizeCode;
    private String lengthCode;
    private String supplierArticleCode;
    private BigDecimal lastBuyingPrice;
    private String lastBuyingCurrency;

    public String getSimpleSku() {
        return simpleSku;
    }

    public void setSimpleSku(final String simpleSku) {
        this.simpleSku = simpleSku;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(final String ean) {
        this.ean = ean;
    }

    public String getSizeCode() {
        return sizeCode;
    }

    public void setSizeCode(final String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public String getLengthCode() {
        return lengthCode;
    }

    public void setLengthCode(final String lengthCode) {
        this.lengthCode = lengthCode;
    }

    public String getSupplierArticleCode() {
        return supplierArticleCode;
    }

    public void setSupplierArticleCode(final String supplierArticleCode) {
        this.supplierArticleCode = supplierArticleCode;
    }

    public BigDecimal getLastBuyingPrice() {
        return lastBuyingPrice;
    }

    public void setLastBuyingPrice(final BigDecimal lastBuyingPrice) {
        this.lastBuyingPrice = lastBuyingPrice;
    }

    public String getLastBuyingCurrency() {
        return lastBuyingCurrency;
    }

    public void setLastBuyingCurrency(final String lastBuyingCurrency) {
        this.lastBuyingCurrency = lastBuyingCurrency;
    }
}
