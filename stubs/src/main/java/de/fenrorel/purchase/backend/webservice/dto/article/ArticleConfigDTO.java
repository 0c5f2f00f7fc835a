package de.fenrorel.purchase.backend.webservice.dto.article;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the purchase backend's ArticleConfigDTO (in-house, in no registry): a config as
 * purchasing sees it from one supplier.
 */
public class ArticleConfigDTO {

    private String configSku;
    private String modelSku;
    private String articleName;
    private String description;
    private String brandCode;
    private String brandName;
    private String articleSeasonCode;
    private String patternTypeCode;
    private String zalandoColor1Code;
    private String zalandoColor2Code;
    private String zalandoColor3Code;
    private String zalandoMaterialNumber;
    private boolean commissionArticle;
    private boolean dispositionLocked;
    private boolean withSupplierArticle;
    private String supplierArticleNumber;
    private String supplierArticleName;
    private String supplierArticleColorName;
    private String supplierArticleColorNumber;
    private String shoeUpperMaterial;
    private String innerMaterial;
    private String inSoleMaterial;
    private String soleMaterial;
    private String shoeLastGroup;
    private String sizeChartCode;
    private String lengthChartCode;
    private String commodityGroupCode;
    private String countryOfOrigin;
    private boolean hangingGarment;
    private String htsCode;
    private String mesh;
    private String qualityGroupQ;
    private String typeQCode;
    private String productionMaterialCode;
    private String productionMaterialDetailCode;
    private String developmentNumber;
    private boolean detailedArticle;
    private List<ArticleSimpleDTO> simples;
    private Date keyStyleDeliveryDate;

    public String getConfigSku() {
        return configSku;
    }

    public void setConfigSku(final String configSku) {
        this.configSku = configSku;
    }

    public String getModelSku() {
        return modelSku;
    }

    public void setModelSku(final String modelSku) {
        this.modelSku = modelSku;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(final String articleName) {
        this.articleName = articleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public String getArticleSeasonCode() {
        return articleSeasonCode;
    }

    public void setArticleSeasonCode(final String articleSeasonCode) {
        this.articleSeasonCode = articleSeasonCode;
    }

    public String getPatternTypeCode() {
        return patternTypeCode;
    }

    public void setPatternTypeCode(final String patternTypeCode) {
        this.patternTypeCode = patternTypeCode;
    }

    public String getZalandoColor1Code() {
        return zalandoColor1Code;
    }

    public void setZalandoColor1Code(final String zalandoColor1Code) {
        this.zalandoColor1Code = zalandoColor1Code;
    }

    public String getZalandoColor2Code() {
        return zalandoColor2Code;
    }

    public void setZalandoColor2Code(final String zalandoColor2Code) {
        this.zalandoColor2Code = zalandoColor2Code;
    }

    public String getZalandoColor3Code() {
        return zalandoColor3Code;
    }

    public void setZalandoColor3Code(final String zalandoColor3Code) {
        this.zalandoColor3Code = zalandoColor3Code;
    }

    public String getZalandoMaterialNumber() {
        return zalandoMaterialNumber;
    }

    public void setZalandoMaterialNumber(final String zalandoMaterialNumber) {
        this.zalandoMaterialNumber = zalandoMaterialNumber;
    }

    public boolean isCommissionArticle() {
        return commissionArticle;
    }

    public void setCommissionArticle(final boolean commissionArticle) {
        this.commissionArticle = commissionArticle;
    }

    public boolean isDispositionLocked() {
        return dispositionLocked;
    }

    public void setDispositionLocked(final boolean dispositionLocked) {
        this.dispositionLocked = dispositionLocked;
    }

    public boolean isWithSupplierArticle() {
        return withSupplierArticle;
    }

    public void setWithSupplierArticle(final boolean withSupplierArticle) {
        this.withSupplierArticle = withSupplierArticle;
    }

    public String getSupplierArticleNumber() {
        return supplierArticleNumber;
    }

    public void setSupplierArticleNumber(final String supplierArticleNumber) {
        this.supplierArticleNumber = supplierArticleNumber;
    }

    public String getSupplierArticleName() {
        return supplierArticleName;
    }

    public void setSupplierArticleName(final String supplierArticleName) {
        this.supplierArticleName = supplierArticleName;
    }

    public String getSupplierArticleColorName() {
        return supplierArticleColorName;
    }

    public void setSupplierArticleColorName(final String supplierArticleColorName) {
        this.supplierArticleColorName = supplierArticleColorName;
    }

    public String getSupplierArticleColorNumber() {
        return supplierArticleColorNumber;
    }

    public void setSupplierArticleColorNumber(final String supplierArticleColorNumber) {
        this.supplierArticleColorNumber = supplierArticleColorNumber;
    }

    public String getShoeUpperMaterial() {
        return shoeUpperMaterial;
    }

    public void setShoeUpperMaterial(final String shoeUpperMaterial) {
        this.shoeUpperMaterial = shoeUpperMaterial;
    }

    public String getInnerMaterial() {
        return innerMaterial;
    }

    public void setInnerMaterial(final String innerMaterial) {
        this.innerMaterial = innerMaterial;
    }

    public String getInSoleMaterial() {
        return inSoleMaterial;
    }

    public void setInSoleMaterial(final String inSoleMaterial) {
        this.inSoleMaterial = inSoleMaterial;
    }

    public String getSoleMaterial() {
        return soleMaterial;
    }

    public void setSoleMaterial(final String soleMaterial) {
        this.soleMaterial = soleMaterial;
    }

    public String getShoeLastGroup() {
        return shoeLastGroup;
    }

    public void setShoeLastGroup(final String shoeLastGroup) {
        this.shoeLastGroup = shoeLastGroup;
    }

    public String getSizeChartCode() {
        return sizeChartCode;
    }

    public void setSizeChartCode(final String sizeChartCode) {
        this.sizeChartCode = sizeChartCode;
    }

    public String getLengthChartCode() {
        return lengthChartCode;
    }

    public void setLengthChartCode(final String lengthChartCode) {
        this.lengthChartCode = lengthChartCode;
    }

    public String getCommodityGroupCode() {
        return commodityGroupCode;
    }

    public void setCommodityGroupCode(final String commodityGroupCode) {
        this.commodityGroupCode = commodityGroupCode;
    }

    public String getCountryOfOrigin() {
        return countryOfOrigin;
    }

    public void setCountryOfOrigin(final String countryOfOrigin) {
        this.countryOfOrigin = countryOfOrigin;
    }

    public boolean isHangingGarment() {
        return hangingGarment;
    }

    public void setHangingGarment(final boolean hangingGarment) {
        this.hangingGarment = hangingGarment;
    }

    public String getHtsCode() {
        return htsCode;
    }

    public void setHtsCode(final String htsCode) {
        this.htsCode = htsCode;
    }

    public String getMesh() {
        return mesh;
    }

    public void setMesh(final String mesh) {
        this.mesh = mesh;
    }

    public String getQualityGroupQ() {
        return qualityGroupQ;
    }

    public void setQualityGroupQ(final String qualityGroupQ) {
        this.qualityGroupQ = qualityGroupQ;
    }

    public String getTypeQCode() {
        return typeQCode;
    }

    public void setTypeQCode(final String typeQCode) {
        this.typeQCode = typeQCode;
    }

    public String getProductionMaterialCode() {
        return productionMaterialCode;
    }

    public void setProductionMaterialCode(final String productionMaterialCode) {
        this.productionMaterialCode = productionMaterialCode;
    }

    public String getProductionMaterialDetailCode() {
        return productionMaterialDetailCode;
    }

    public void setProductionMaterialDetailCode(final String productionMaterialDetailCode) {
        this.productionMaterialDetailCode = productionMaterialDetailCode;
    }

    public String getDevelopmentNumber() {
        return developmentNumber;
    }

    public void setDevelopmentNumber(final String developmentNumber) {
        this.developmentNumber = developmentNumber;
    }

    public boolean isDetailedArticle() {
        return detailedArticle;
    }

    public void setDetailedArticle(final boolean detailedArticle) {
        this.detailedArticle = detailedArticle;
    }

    public List<ArticleSimpleDTO> getSimples() {
        return simples;
    }

    public void setSimples(final List<ArticleSimpleDTO> simples) {
        this.simples = simples;
    }

    public Date getKeyStyleDeliveryDate() {
        return keyStyleDeliveryDate;
    }

    public void setKeyStyleDeliveryDate(final Date keyStyleDeliveryDate) {
        this.keyStyleDeliveryDate = keyStyleDeliveryDate;
    }
}
