package de.fenrorel.catalog.domain.article.facet;

import de.fenrorel.catalog.domain.article.OptionValueTypeCode;

/**
 * Stand-in for the catalog domain library's ProductionModel facet (in-house, in no registry).
 */
public class ProductionModel {

    private final String developmentNumber;
    private String mesh;
    private String qualityGroupQ;
    private OptionValueTypeCode typeCodeQ;
    private OptionValueTypeCode materialDetailTypeCode;

    public ProductionModel(final String developmentNumber) {
        this.developmentNumber = developmentNumber;
    }

    public String getDevelopmentNumber() {
        return developmentNumber;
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

    public OptionValueTypeCode getTypeCodeQ() {
        return typeCodeQ;
    }

    public void setQuality(final String qualityGroupQ, final OptionValueTypeCode typeCodeQ) {
        this.qualityGroupQ = qualityGroupQ;
        this.typeCodeQ = typeCodeQ;
    }

    public OptionValueTypeCode getMaterialDetailTypeCode() {
        return materialDetailTypeCode;
    }

    public void setMaterialDetailTypeCode(final OptionValueTypeCode materialDetailTypeCode) {
        this.materialDetailTypeCode = materialDetailTypeCode;
    }
}
