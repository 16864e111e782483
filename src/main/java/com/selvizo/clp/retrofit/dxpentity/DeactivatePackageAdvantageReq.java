/*
 * Request body with three JSON-mapped fields, each bound by a public SERIALIZED_NAME constant used
 * in its @SerializedName annotation. Each field has a fluent setter that returns this for
 * chaining, plus a plain getter and setter. equals, hashCode and toString are value-based over all
 * three fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * DeactivatePackageAdvantageReq
 */
public class DeactivatePackageAdvantageReq implements Serializable {

    /**
     * Fixed serial version; streams already written stay readable only while this value and a
     * compatible field set are kept.
     */
    private static final long serialVersionUID = 1L;
    
    public static final String SERIALIZED_NAME_SUBS_ID = "subsId";
    @SerializedName(SERIALIZED_NAME_SUBS_ID)    
    private BigDecimal subsId;
    
    public static final String SERIALIZED_NAME_SERVICE_NUMBER = "serviceNumber";
    @SerializedName(SERIALIZED_NAME_SERVICE_NUMBER)    
    private String serviceNumber;
    
    public static final String SERIALIZED_NAME_OFFER_NBR = "offerNbr";
    @SerializedName(SERIALIZED_NAME_OFFER_NBR)
    private String offerNbr;
    
    /**
     * Stores the value as given, null included, with no validation, and returns this, for example
     * new DeactivatePackageAdvantageReq().subsId(id).offerNbr(n).
     */
    public DeactivatePackageAdvantageReq subsId(BigDecimal subsId) {
        this.subsId = subsId;
        return this;
    }
    
    /**
     * Get subsId
     * @return subsId
     **/
    public BigDecimal getSubsId() {
        return subsId;
    }
    
    public void setSubsId(BigDecimal subsId) {
        this.subsId = subsId;
    }
    
    public DeactivatePackageAdvantageReq serviceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
        return this;
    }
    
    /**
     * Get serviceNumber
     * @return serviceNumber
     **/
    public String getServiceNumber() {
        return serviceNumber;
    }
    
    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
    
    public DeactivatePackageAdvantageReq offerNbr(String offerNbr) {
        this.offerNbr = offerNbr;
        return this;
    }
    
    /**
     * Get offerNbr
     * @return offerNbr
     **/
    public String getOfferNbr() {
        return offerNbr;
    }
    
    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal. BigDecimal equality includes
        // scale, so a subsId of 5 differs from 5.0.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeactivatePackageAdvantageReq deactiveOfferOrderAddReq = (DeactivatePackageAdvantageReq) o;
        return Objects.equals(this.subsId, deactiveOfferOrderAddReq.subsId) &&
            Objects.equals(this.serviceNumber, deactiveOfferOrderAddReq.serviceNumber) &&
            Objects.equals(this.offerNbr, deactiveOfferOrderAddReq.offerNbr);
    }
    
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal requests hash alike. The fields are
        // mutable, so set them before using the object as a map key.
        return Objects.hash(subsId, serviceNumber, offerNbr);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeactivatePackageAdvantageReq {\n");
        sb.append("    subsId: ").append(toIndentedString(subsId)).append("\n");
        sb.append("    serviceNumber: ").append(toIndentedString(serviceNumber)).append("\n");
        sb.append("    offerNbr: ").append(toIndentedString(offerNbr)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as "null". Lines after the first are indented by four spaces so
        // nested multi-line output lines up under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
}
