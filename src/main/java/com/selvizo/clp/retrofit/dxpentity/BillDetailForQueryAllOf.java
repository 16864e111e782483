package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BillDetailForQueryAllOf
 */
public class BillDetailForQueryAllOf {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_BILL_DETAIL_LIST = "billDetailList";
  @SerializedName(SERIALIZED_NAME_BILL_DETAIL_LIST)
  private List<BillDetailInfoForQuery> billDetailList = new ArrayList<>();

  /**
   * Keeps the given list itself, not a copy. Null is accepted.
   */
  public BillDetailForQueryAllOf billDetailList(List<BillDetailInfoForQuery> billDetailList) {
    
    this.billDetailList = billDetailList;
    return this;
  }

  /**
   * Appends to whichever list is currently held, or to a new list if none is held. The field starts as an empty list.
   */
  public BillDetailForQueryAllOf addBillDetailListItem(BillDetailInfoForQuery billDetailListItem) {
    if (this.billDetailList == null) {
      this.billDetailList = new ArrayList<>();
    }
    this.billDetailList.add(billDetailListItem);
    return this;
  }

   /**
   * Get billDetailList
   * @return billDetailList
  **/
    public List<BillDetailInfoForQuery> getBillDetailList() {
    return billDetailList;
  }

  public void setBillDetailList(List<BillDetailInfoForQuery> billDetailList) {
    this.billDetailList = billDetailList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BillDetailForQueryAllOf billDetailForQueryAllOf = (BillDetailForQueryAllOf) o;
    // Equality and the hash depend only on billDetailList, compared element by element in order.
    // getClass keeps subclass instances unequal.
    return Objects.equals(this.billDetailList, billDetailForQueryAllOf.billDetailList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(billDetailList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BillDetailForQueryAllOf {\n");
    
    sb.append("    billDetailList: ").append(toIndentedString(billDetailList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
