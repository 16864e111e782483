/*
 * Holds one general-ledger line of a queried bill for Gson, which maps each field to the JSON key
 * in its @SerializedName constant. The line has a text amount, a numeric amount and a list of
 * account items. Fields are set either by the chained methods, which assign and return the same
 * object, or by the plain setters. equals, hashCode and toString all read the same five fields, so
 * a new field must be added to all three.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillDetailInfoForQuery implements Serializable {
  /**
   * Fixed version for Java serialization; changing it makes earlier serialized instances fail to
   * load into this class.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_GL_ID = "glId";
  @SerializedName(SERIALIZED_NAME_GL_ID)
  private BigDecimal glId;

  public static final String SERIALIZED_NAME_GL_NAME = "glName";
  @SerializedName(SERIALIZED_NAME_GL_NAME)
  private String glName;

  public static final String SERIALIZED_NAME_AMOUNT = "amount";
  @SerializedName(SERIALIZED_NAME_AMOUNT)
  private String amount;

  public static final String SERIALIZED_NAME_AMOUNT_INT = "amountInt";
  @SerializedName(SERIALIZED_NAME_AMOUNT_INT)
  private BigDecimal amountInt;

  /**
   * The list starts empty rather than null, so a new object can take items at once and prints []
   * instead of null.
   */
  public static final String SERIALIZED_NAME_ACCT_ITEM_LIST = "acctItemList";
  @SerializedName(SERIALIZED_NAME_ACCT_ITEM_LIST)
  private List<AcctItemForBillDetail> acctItemList = new ArrayList<>();


  /**
   * Chained form of the setter: it assigns and returns this, so calls can be strung as new
   * BillDetailInfoForQuery().glId(a).glName(b).
   */
  public BillDetailInfoForQuery glId(BigDecimal glId) {
    
    this.glId = glId;
    return this;
  }

   /**
   * 总帐ID
   * @return glId
  **/
  public BigDecimal getGlId() {
    return glId;
  }


  public void setGlId(BigDecimal glId) {
    this.glId = glId;
  }


  public BillDetailInfoForQuery glName(String glName) {
    
    this.glName = glName;
    return this;
  }

   /**
   * 总帐描述
   * @return glName
  **/
  public String getGlName() {
    return glName;
  }


  public void setGlName(String glName) {
    this.glName = glName;
  }


  public BillDetailInfoForQuery amount(String amount) {
    
    this.amount = amount;
    return this;
  }

   /**
   * 金额
   * @return amount
  **/
  public String getAmount() {
    return amount;
  }


  public void setAmount(String amount) {
    this.amount = amount;
  }


  public BillDetailInfoForQuery amountInt(BigDecimal amountInt) {
    
    this.amountInt = amountInt;
    return this;
  }

   /**
   * 金额（分）
   * @return amountInt
  **/
  public BigDecimal getAmountInt() {
    return amountInt;
  }


  public void setAmountInt(BigDecimal amountInt) {
    this.amountInt = amountInt;
  }


  public BillDetailInfoForQuery acctItemList(List<AcctItemForBillDetail> acctItemList) {
    
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // in equals.
    this.acctItemList = acctItemList;
    return this;
  }

  public BillDetailInfoForQuery addAcctItemListItem(AcctItemForBillDetail acctItemListItem) {
    // Rebuilds the list when a setter has left it null, so adding after setAcctItemList(null)
    // gives a new one-element list.
    if (this.acctItemList == null) {
      this.acctItemList = new ArrayList<>();
    }
    this.acctItemList.add(acctItemListItem);
    return this;
  }

   /**
   * 账目列表
   * @return acctItemList
  **/
  public List<AcctItemForBillDetail> getAcctItemList() {
    return acctItemList;
  }


  public void setAcctItemList(List<AcctItemForBillDetail> acctItemList) {
    this.acctItemList = acctItemList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass, not instanceof, so a subclass instance never equals an instance of this
    // class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillDetailInfoForQuery billDetailInfo = (BillDetailInfoForQuery) o;
    // BigDecimal.equals counts scale, so an amountInt of 100 against 100.00 makes two objects
    // unequal.
    return Objects.equals(this.glId, billDetailInfo.glId) &&
        Objects.equals(this.glName, billDetailInfo.glName) &&
        Objects.equals(this.amount, billDetailInfo.amount) &&
        Objects.equals(this.amountInt, billDetailInfo.amountInt) &&
        Objects.equals(this.acctItemList, billDetailInfo.acctItemList);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(glId, glName, amount, amountInt, acctItemList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillDetailInfoForQuery {\n");
    sb.append("    glId: ").append(toIndentedString(glId)).append("\n");
    sb.append("    glName: ").append(toIndentedString(glName)).append("\n");
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    amountInt: ").append(toIndentedString(amountInt)).append("\n");
    sb.append("    acctItemList: ").append(toIndentedString(acctItemList)).append("\n");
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
    // Pushes every line after the first four spaces further in, so a nested value printed as class
    // A {\n    x: 1\n} lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
