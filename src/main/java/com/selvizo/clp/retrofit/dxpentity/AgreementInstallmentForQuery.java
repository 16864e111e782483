/*
 * Holds eight values that Gson maps to and from JSON: installmentCount and rebateCount,
 * installmentTotalAmount and rebateTotalAmount each as a String and again as a BigDecimal under an
 * ...Int key, and lists of InstallmentForQuery and RebateForQuery items. Callers build it with the
 * no-argument constructor, fill it through setters or chained fluent methods, and read it back
 * through getters. equals, hashCode and the multi-line toString all cover the same eight fields,
 * so two instances are equal only when every field matches, list contents included.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AgreementInstallmentForQuery implements Serializable {
  /**
   * An explicit serialVersionUID makes Java serialization check against 1 rather than a hash
   * computed from the class layout, so adding or removing fields does not by itself reject streams
   * written earlier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each public name constant is the JSON key of the field under it; the annotation reads the same
   * constant, so code that builds or inspects raw JSON can reuse the key without it drifting from
   * the mapping.
   */
  public static final String SERIALIZED_NAME_INSTALLMENT_COUNT = "installmentCount";
  @SerializedName(SERIALIZED_NAME_INSTALLMENT_COUNT)
  private BigDecimal installmentCount;

  public static final String SERIALIZED_NAME_INSTALLMENT_TOTAL_AMOUNT = "installmentTotalAmount";
  @SerializedName(SERIALIZED_NAME_INSTALLMENT_TOTAL_AMOUNT)
  private String installmentTotalAmount;

  /**
   * The String total and this BigDecimal total are separate keys and separate fields; nothing here
   * keeps them consistent, so setting one leaves the other unchanged and equals compares each on
   * its own.
   */
  public static final String SERIALIZED_NAME_INSTALLMENT_TOTAL_AMOUNT_INT = "installmentTotalAmountInt";
  @SerializedName(SERIALIZED_NAME_INSTALLMENT_TOTAL_AMOUNT_INT)
  private BigDecimal installmentTotalAmountInt;

  public static final String SERIALIZED_NAME_REBATE_COUNT = "rebateCount";
  @SerializedName(SERIALIZED_NAME_REBATE_COUNT)
  private BigDecimal rebateCount;

  public static final String SERIALIZED_NAME_REBATE_TOTAL_AMOUNT = "rebateTotalAmount";
  @SerializedName(SERIALIZED_NAME_REBATE_TOTAL_AMOUNT)
  private String rebateTotalAmount;

  public static final String SERIALIZED_NAME_REBATE_TOTAL_AMOUNT_INT = "rebateTotalAmountInt";
  @SerializedName(SERIALIZED_NAME_REBATE_TOTAL_AMOUNT_INT)
  private BigDecimal rebateTotalAmountInt;

  /**
   * The list starts empty rather than null when the object comes from the constructor, so getters
   * return an empty list until items are added or the list is replaced.
   */
  public static final String SERIALIZED_NAME_INSTALLMENT_LIST = "installmentList";
  @SerializedName(SERIALIZED_NAME_INSTALLMENT_LIST)
  private List<InstallmentForQuery> installmentList = new ArrayList<InstallmentForQuery>();

  public static final String SERIALIZED_NAME_REBATE_LIST = "rebateList";
  @SerializedName(SERIALIZED_NAME_REBATE_LIST)
  private List<RebateForQuery> rebateList = new ArrayList<RebateForQuery>();

  public AgreementInstallmentForQuery() {
  }

  /**
   * Chainable form of the setter: it assigns without any check and returns this, e.g. new
   * AgreementInstallmentForQuery().installmentCount(a).rebateCount(b).
   */
  public AgreementInstallmentForQuery installmentCount(BigDecimal installmentCount) {
    
    this.installmentCount = installmentCount;
    return this;
  }

   /**
   * 分期付款总期数
   * @return installmentCount
  **/

  public BigDecimal getInstallmentCount() {
    return installmentCount;
  }


  public void setInstallmentCount(BigDecimal installmentCount) {
    this.installmentCount = installmentCount;
  }


  public AgreementInstallmentForQuery installmentTotalAmount(String installmentTotalAmount) {
    
    this.installmentTotalAmount = installmentTotalAmount;
    return this;
  }

   /**
   * 分期付款总金额
   * @return installmentTotalAmount
  **/

  public String getInstallmentTotalAmount() {
    return installmentTotalAmount;
  }


  public void setInstallmentTotalAmount(String installmentTotalAmount) {
    this.installmentTotalAmount = installmentTotalAmount;
  }


  public AgreementInstallmentForQuery installmentTotalAmountInt(BigDecimal installmentTotalAmountInt) {
    
    this.installmentTotalAmountInt = installmentTotalAmountInt;
    return this;
  }

   /**
   * 分期付款总金额
   * @return installmentTotalAmountInt
  **/

  public BigDecimal getInstallmentTotalAmountInt() {
    return installmentTotalAmountInt;
  }


  public void setInstallmentTotalAmountInt(BigDecimal installmentTotalAmountInt) {
    this.installmentTotalAmountInt = installmentTotalAmountInt;
  }


  public AgreementInstallmentForQuery rebateCount(BigDecimal rebateCount) {
    
    this.rebateCount = rebateCount;
    return this;
  }

   /**
   * 仅返钱的期数
   * @return rebateCount
  **/

  public BigDecimal getRebateCount() {
    return rebateCount;
  }


  public void setRebateCount(BigDecimal rebateCount) {
    this.rebateCount = rebateCount;
  }


  public AgreementInstallmentForQuery rebateTotalAmount(String rebateTotalAmount) {
    
    this.rebateTotalAmount = rebateTotalAmount;
    return this;
  }

   /**
   * 仅返钱的总金额
   * @return rebateTotalAmount
  **/

  public String getRebateTotalAmount() {
    return rebateTotalAmount;
  }


  public void setRebateTotalAmount(String rebateTotalAmount) {
    this.rebateTotalAmount = rebateTotalAmount;
  }


  public AgreementInstallmentForQuery rebateTotalAmountInt(BigDecimal rebateTotalAmountInt) {
    
    this.rebateTotalAmountInt = rebateTotalAmountInt;
    return this;
  }

   /**
   * 仅返钱的总金额
   * @return rebateTotalAmountInt
  **/

  public BigDecimal getRebateTotalAmountInt() {
    return rebateTotalAmountInt;
  }


  public void setRebateTotalAmountInt(BigDecimal rebateTotalAmountInt) {
    this.rebateTotalAmountInt = rebateTotalAmountInt;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here; passing null leaves the field null until addInstallmentListItem recreates it.
   */
  public AgreementInstallmentForQuery installmentList(List<InstallmentForQuery> installmentList) {
    
    this.installmentList = installmentList;
    return this;
  }

  public AgreementInstallmentForQuery addInstallmentListItem(InstallmentForQuery installmentListItem) {
    // The list can be null after the fluent method or setter received null, so the first add after
    // that starts a fresh ArrayList holding just the new item.
    if(this.installmentList==null){
        this.installmentList = new ArrayList<>();
    }
    this.installmentList.add(installmentListItem);
    return this;
  }

   /**
   * Get installmentList
   * @return installmentList
  **/

  public List<InstallmentForQuery> getInstallmentList() {
    // Returns the internal list, so adding to or removing from it changes what equals and hashCode
    // report for this object.
    return installmentList;
  }


  public void setInstallmentList(List<InstallmentForQuery> installmentList) {
    this.installmentList = installmentList;
  }


  public AgreementInstallmentForQuery rebateList(List<RebateForQuery> rebateList) {
    
    this.rebateList = rebateList;
    return this;
  }

  public AgreementInstallmentForQuery addRebateListItem(RebateForQuery rebateListItem) {
    if(this.rebateList==null){
        this.rebateList = new ArrayList<>();
    }
    this.rebateList.add(rebateListItem);
    return this;
  }

   /**
   * Get rebateList
   * @return rebateList
  **/

  public List<RebateForQuery> getRebateList() {
    return rebateList;
  }


  public void setRebateList(List<RebateForQuery> rebateList) {
    this.rebateList = rebateList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgreementInstallmentForQuery agreementInstallmentForQuery = (AgreementInstallmentForQuery) o;
    // BigDecimal equality also compares scale, so installmentCount values 3 and 3.0 make two
    // otherwise identical objects unequal; lists compare element by element, in order.
    return Objects.equals(this.installmentCount, agreementInstallmentForQuery.installmentCount) &&
        Objects.equals(this.installmentTotalAmount, agreementInstallmentForQuery.installmentTotalAmount) &&
        Objects.equals(this.installmentTotalAmountInt, agreementInstallmentForQuery.installmentTotalAmountInt) &&
        Objects.equals(this.rebateCount, agreementInstallmentForQuery.rebateCount) &&
        Objects.equals(this.rebateTotalAmount, agreementInstallmentForQuery.rebateTotalAmount) &&
        Objects.equals(this.rebateTotalAmountInt, agreementInstallmentForQuery.rebateTotalAmountInt) &&
        Objects.equals(this.installmentList, agreementInstallmentForQuery.installmentList) &&
        Objects.equals(this.rebateList, agreementInstallmentForQuery.rebateList);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares, so equal objects share a hash; changing any
    // field or list element changes the hash, which strands the object if it already sits in a
    // hash-based collection.
    return Objects.hash(installmentCount, installmentTotalAmount, installmentTotalAmountInt, rebateCount, rebateTotalAmount, rebateTotalAmountInt, installmentList, rebateList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgreementInstallmentForQuery {\n");
    
    sb.append("    installmentCount: ").append(toIndentedString(installmentCount)).append("\n");
    sb.append("    installmentTotalAmount: ").append(toIndentedString(installmentTotalAmount)).append("\n");
    sb.append("    installmentTotalAmountInt: ").append(toIndentedString(installmentTotalAmountInt)).append("\n");
    sb.append("    rebateCount: ").append(toIndentedString(rebateCount)).append("\n");
    sb.append("    rebateTotalAmount: ").append(toIndentedString(rebateTotalAmount)).append("\n");
    sb.append("    rebateTotalAmountInt: ").append(toIndentedString(rebateTotalAmountInt)).append("\n");
    sb.append("    installmentList: ").append(toIndentedString(installmentList)).append("\n");
    sb.append("    rebateList: ").append(toIndentedString(rebateList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    // Only newlines are rewritten, so the first line stays beside its label and every later line
    // gains four spaces; a nested value printing as the three lines class X {, a: 1 and } ends
    // with eight spaces before a: 1 and four before the brace.
    return o.toString().replace("\n", "\n    ");
  }

}
