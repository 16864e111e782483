/*
 * Carries a store-search request for Gson: offerNbrs, a central and a current latitude/longitude
 * pair, a stdAddrId and a storeName, each under the JSON key given in @SerializedName. Fields
 * start null and are set through chaining methods that return this or through plain setters. There
 * is no validation, so any field the caller leaves unset stays null. equals, hashCode and toString
 * cover all seven fields in declaration order.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class RetrieveStoresReq implements Serializable {
   /**
    * Each constant repeats the key in the matching annotation below, so the two must be changed
    * together or they will disagree.
    */
   public static final String SERIALIZED_NAME_OFFER_NBRS = "offerNbrs";
   public static final String SERIALIZED_NAME_CENTRAL_LATITUDE = "centralLatitude";
   public static final String SERIALIZED_NAME_CENTRAL_LONGITUDE = "centralLongitude";
   public static final String SERIALIZED_NAME_CURRENT_LATITUDE = "currentLatitude";
   public static final String SERIALIZED_NAME_CURRENT_LONGITUDE = "currentLongitude";
   public static final String SERIALIZED_NAME_STD_ADDR_ID = "stdAddrId";
   public static final String SERIALIZED_NAME_STORE_NAME = "storeName";
   private static final long serialVersionUID = 1L;
   /**
    * This is a single String rather than a list; the class itself neither splits nor joins offer
    * numbers.
    */
   @SerializedName("offerNbrs")
   private String offerNbrs;
   /**
    * Coordinates are kept as text, so no parsing or range check happens here; a value such as
    * "91.5" or "abc" is stored and sent as given.
    */
   @SerializedName("centralLatitude")
   private String centralLatitude;
   @SerializedName("centralLongitude")
   private String centralLongitude;
   /**
    * The current pair is separate from the central pair, and setting one leaves the other
    * untouched.
    */
   @SerializedName("currentLatitude")
   private String currentLatitude;
   @SerializedName("currentLongitude")
   private String currentLongitude;
   /**
    * Held as BigDecimal so large identifiers fit without overflow; unlike the coordinates, Gson
    * reads it as a number.
    */
   @SerializedName("stdAddrId")
   private BigDecimal stdAddrId;
   @SerializedName("storeName")
   private String storeName;

   /**
    * Chaining setter; for example, new
    * RetrieveStoresReq().centralLatitude("1.29").centralLongitude("103.85") sets one pair and
    * leaves the other five fields null.
    */
   public RetrieveStoresReq offerNbrs(String offerNbrs) {
      this.offerNbrs = offerNbrs;
      return this;
   }

   public String getOfferNbrs() {
      return this.offerNbrs;
   }

   public void setOfferNbrs(String offerNbrs) {
      this.offerNbrs = offerNbrs;
   }

   public RetrieveStoresReq centralLatitude(String centralLatitude) {
      this.centralLatitude = centralLatitude;
      return this;
   }

   public String getCentralLatitude() {
      return this.centralLatitude;
   }

   public void setCentralLatitude(String centralLatitude) {
      this.centralLatitude = centralLatitude;
   }

   public RetrieveStoresReq centralLongitude(String centralLongitude) {
      this.centralLongitude = centralLongitude;
      return this;
   }

   public String getCentralLongitude() {
      return this.centralLongitude;
   }

   public void setCentralLongitude(String centralLongitude) {
      this.centralLongitude = centralLongitude;
   }

   public RetrieveStoresReq currentLatitude(String currentLatitude) {
      this.currentLatitude = currentLatitude;
      return this;
   }

   public String getCurrentLatitude() {
      return this.currentLatitude;
   }

   public void setCurrentLatitude(String currentLatitude) {
      this.currentLatitude = currentLatitude;
   }

   public RetrieveStoresReq currentLongitude(String currentLongitude) {
      this.currentLongitude = currentLongitude;
      return this;
   }

   public String getCurrentLongitude() {
      return this.currentLongitude;
   }

   public void setCurrentLongitude(String currentLongitude) {
      this.currentLongitude = currentLongitude;
   }

   public RetrieveStoresReq stdAddrId(BigDecimal stdAddrId) {
      this.stdAddrId = stdAddrId;
      return this;
   }

   public BigDecimal getStdAddrId() {
      return this.stdAddrId;
   }

   public void setStdAddrId(BigDecimal stdAddrId) {
      this.stdAddrId = stdAddrId;
   }

   public RetrieveStoresReq storeName(String storeName) {
      this.storeName = storeName;
      return this;
   }

   public String getStoreName() {
      return this.storeName;
   }

   public void setStoreName(String storeName) {
      this.storeName = storeName;
   }

   /**
    * Checks for the same exact class, then applies Objects.equals to all seven fields; coordinates
    * compare as text, so "1.3" and "1.30" make two requests unequal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         RetrieveStoresReq retrieveStoresReq = (RetrieveStoresReq)o;
         return Objects.equals(this.offerNbrs, retrieveStoresReq.offerNbrs) && Objects.equals(this.centralLatitude, retrieveStoresReq.centralLatitude) && Objects.equals(this.centralLongitude, retrieveStoresReq.centralLongitude) && Objects.equals(this.currentLatitude, retrieveStoresReq.currentLatitude) && Objects.equals(this.currentLongitude, retrieveStoresReq.currentLongitude) && Objects.equals(this.stdAddrId, retrieveStoresReq.stdAddrId) && Objects.equals(this.storeName, retrieveStoresReq.storeName);
      } else {
         return false;
      }
   }

   /**
    * Hashes the seven fields in the same order equals compares them, so equal requests hash alike.
    */
   public int hashCode() {
      return Objects.hash(new Object[]{this.offerNbrs, this.centralLatitude, this.centralLongitude, this.currentLatitude, this.currentLongitude, this.stdAddrId, this.storeName});
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class RetrieveStoresReq {\n");
      sb.append("    offerNbrs: ").append(this.toIndentedString(this.offerNbrs)).append("\n");
      sb.append("    centralLatitude: ").append(this.toIndentedString(this.centralLatitude)).append("\n");
      sb.append("    centralLongitude: ").append(this.toIndentedString(this.centralLongitude)).append("\n");
      sb.append("    currentLatitude: ").append(this.toIndentedString(this.currentLatitude)).append("\n");
      sb.append("    currentLongitude: ").append(this.toIndentedString(this.currentLongitude)).append("\n");
      sb.append("    stdAddrId: ").append(this.toIndentedString(this.stdAddrId)).append("\n");
      sb.append("    storeName: ").append(this.toIndentedString(this.storeName)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   /**
    * Indents continuation lines of a value by four spaces and prints null as the word null.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
