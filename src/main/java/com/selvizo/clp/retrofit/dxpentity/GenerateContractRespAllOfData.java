/*
 * Carries an order number and a contract PDF string as a bean that Gson maps to and from JSON
 * under the keys held in the public name constants. Callers fill it with either the chainable
 * methods or the plain setters. equals, hashCode and toString all cover the same two fields, so
 * two instances with equal field values compare equal, hash alike and print the same.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * GenerateContractRespAllOfData
 */

public class GenerateContractRespAllOfData implements Serializable {
  /**
   * Fixed Java serialization version; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Public so other code can refer to the JSON key; the annotation below reads its name from this
   * constant, so changing the value changes the JSON key.
   */
  public static final String SERIALIZED_NAME_ORDER_NBR = "orderNbr";
  @SerializedName(SERIALIZED_NAME_ORDER_NBR)
  private String orderNbr;

  public static final String SERIALIZED_NAME_CONTRACT_P_D_F = "contractPDF";
  @SerializedName(SERIALIZED_NAME_CONTRACT_P_D_F)
  private String contractPDF;

  /**
   * Chainable form of the setter: assigns and returns this, so calls can be strung together, as in
   * new GenerateContractRespAllOfData().orderNbr(a).contractPDF(b).
   */
  public GenerateContractRespAllOfData orderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
    return this;
  }

   /**
   * Get orderNbr
   * @return orderNbr
  **/
  public String getOrderNbr() {
    return orderNbr;
  }


  public void setOrderNbr(String orderNbr) {
    this.orderNbr = orderNbr;
  }


  public GenerateContractRespAllOfData contractPDF(String contractPDF) {
    this.contractPDF = contractPDF;
    return this;
  }

   /**
   * pdf文件的base64路径
   * @return contractPDF
  **/
  public String getContractPDF() {
    return contractPDF;
  }


  public void setContractPDF(String contractPDF) {
    this.contractPDF = contractPDF;
  }


  /**
   * Requires the exact same runtime class, so a subclass instance never equals one of this class;
   * each field is then compared null-safely, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenerateContractRespAllOfData generateContractRespAllOfData = (GenerateContractRespAllOfData) o;
    return Objects.equals(this.orderNbr, generateContractRespAllOfData.orderNbr) &&
        Objects.equals(this.contractPDF, generateContractRespAllOfData.contractPDF);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderNbr, contractPDF);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GenerateContractRespAllOfData {\n");
    sb.append("    orderNbr: ").append(toIndentedString(orderNbr)).append("\n");
    sb.append("    contractPDF: ").append(toIndentedString(contractPDF)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested values line up inside the
    // toString block; for example "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
