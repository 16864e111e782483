/*
 * Represents one node of a standard address hierarchy: its own id, its parent's id, a level id,
 * the address text and a path string, each mapped by Gson to the JSON key in its SERIALIZED_NAME
 * constant. Nodes are linked only by id values, not by object references. The fluent methods and
 * setters assign without checks. equals, hashCode and toString all cover the same five fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public class StandardAddress implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_STD_ADDR_ID = "stdAddrId";
  @SerializedName(SERIALIZED_NAME_STD_ADDR_ID)
  private BigDecimal stdAddrId;

  /**
   * The parent is referenced only by its id value, matched against another node's stdAddrId, so
   * walking up the hierarchy needs a separate lookup of that id.
   */
  public static final String SERIALIZED_NAME_UP_STD_ADDR_ID = "upStdAddrId";
  @SerializedName(SERIALIZED_NAME_UP_STD_ADDR_ID)
  private BigDecimal upStdAddrId;

  /**
   * BigDecimal equality also compares scale, so level ids 2 and 2.0 make two nodes unequal.
   */
  public static final String SERIALIZED_NAME_ADDR_LEVEL_ID = "addrLevelId";
  @SerializedName(SERIALIZED_NAME_ADDR_LEVEL_ID)
  private BigDecimal addrLevelId;

  public static final String SERIALIZED_NAME_STD_ADDR = "stdAddr";
  @SerializedName(SERIALIZED_NAME_STD_ADDR)
  private String stdAddr;

  /**
   * The path is kept as text as received: nothing here splits it or checks it against the parent
   * chain or stdAddr.
   */
  public static final String SERIALIZED_NAME_ADDR_PATH = "addrPath";
  @SerializedName(SERIALIZED_NAME_ADDR_PATH)
  private String addrPath;

  /**
   * Fluent setter: returns this, so new StandardAddress().stdAddrId(a).upStdAddrId(b) chains.
   */
  public StandardAddress stdAddrId(BigDecimal stdAddrId) {
    this.stdAddrId = stdAddrId;
    return this;
  }

   /**
   * 标准地址ID
   * @return stdAddrId
  **/
  public BigDecimal getStdAddrId() {
    return stdAddrId;
  }

  public void setStdAddrId(BigDecimal stdAddrId) {
    this.stdAddrId = stdAddrId;
  }

  public StandardAddress upStdAddrId(BigDecimal upStdAddrId) {
    this.upStdAddrId = upStdAddrId;
    return this;
  }

   /**
   * 上级标准地址ID
   * @return upStdAddrId
  **/
  public BigDecimal getUpStdAddrId() {
    return upStdAddrId;
  }

  public void setUpStdAddrId(BigDecimal upStdAddrId) {
    this.upStdAddrId = upStdAddrId;
  }

  public StandardAddress addrLevelId(BigDecimal addrLevelId) {
    this.addrLevelId = addrLevelId;
    return this;
  }

   /**
   * 地址层级ID
   * @return addrLevelId
  **/
  public BigDecimal getAddrLevelId() {
    return addrLevelId;
  }

  public void setAddrLevelId(BigDecimal addrLevelId) {
    this.addrLevelId = addrLevelId;
  }

  public StandardAddress stdAddr(String stdAddr) {
    this.stdAddr = stdAddr;
    return this;
  }

   /**
   * 标准地址
   * @return stdAddr
  **/
  public String getStdAddr() {
    return stdAddr;
  }

  public void setStdAddr(String stdAddr) {
    this.stdAddr = stdAddr;
  }

  public StandardAddress addrPath(String addrPath) {
    this.addrPath = addrPath;
    return this;
  }

   /**
   * 地址路径
   * @return addrPath
  **/
  public String getAddrPath() {
    return addrPath;
  }

  public void setAddrPath(String addrPath) {
    this.addrPath = addrPath;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof keeps equals symmetric for subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StandardAddress standardAddress = (StandardAddress) o;
    // Two nulls count as equal, so two nodes with no parent and identical other fields compare
    // equal.
    return Objects.equals(this.stdAddrId, standardAddress.stdAddrId) &&
        Objects.equals(this.upStdAddrId, standardAddress.upStdAddrId) &&
        Objects.equals(this.addrLevelId, standardAddress.addrLevelId) &&
        Objects.equals(this.stdAddr, standardAddress.stdAddr) &&
        Objects.equals(this.addrPath, standardAddress.addrPath);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal nodes share a hash code; null
    // fields contribute 0.
    return Objects.hash(stdAddrId, upStdAddrId, addrLevelId, stdAddr, addrPath);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StandardAddress {\n");
    sb.append("    stdAddrId: ").append(toIndentedString(stdAddrId)).append("\n");
    sb.append("    upStdAddrId: ").append(toIndentedString(upStdAddrId)).append("\n");
    sb.append("    addrLevelId: ").append(toIndentedString(addrLevelId)).append("\n");
    sb.append("    stdAddr: ").append(toIndentedString(stdAddr)).append("\n");
    sb.append("    addrPath: ").append(toIndentedString(addrPath)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line address stays under its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
