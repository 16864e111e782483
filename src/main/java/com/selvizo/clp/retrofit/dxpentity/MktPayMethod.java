/*
 * Carries two separate payment-method lists for Gson, paymentMethodList and thirdPayMethodList,
 * each bound to its own JSON key. Both start empty and can be replaced wholesale or appended to
 * through chaining methods. Together the two lists make up equals, hashCode and toString.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 支付渠道
 */
public class MktPayMethod implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_LIST = "paymentMethodList";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_LIST)
  private List<MktPaymentMethod> paymentMethodList = new ArrayList<MktPaymentMethod>();

  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_LIST = "thirdPayMethodList";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_LIST)
  private List<MktThirdPayMethod> thirdPayMethodList = new ArrayList<MktThirdPayMethod>();

  public MktPayMethod paymentMethodList(List<MktPaymentMethod> paymentMethodList) {
    
    this.paymentMethodList = paymentMethodList;
    return this;
  }

  /**
   * Appends after replacing a null list with a new ArrayList; each add method touches only its own
   * list.
   */
  public MktPayMethod addPaymentMethodListItem(MktPaymentMethod paymentMethodListItem) {
    if (this.paymentMethodList == null) {
      this.paymentMethodList = new ArrayList<MktPaymentMethod>();
    }
    this.paymentMethodList.add(paymentMethodListItem);
    return this;
  }

   /**
   * 支付信息
   * @return paymentMethodList
  **/
  public List<MktPaymentMethod> getPaymentMethodList() {
    return paymentMethodList;
  }


  public void setPaymentMethodList(List<MktPaymentMethod> paymentMethodList) {
    this.paymentMethodList = paymentMethodList;
  }


  public MktPayMethod thirdPayMethodList(List<MktThirdPayMethod> thirdPayMethodList) {
    
    this.thirdPayMethodList = thirdPayMethodList;
    return this;
  }

  public MktPayMethod addThirdPayMethodListItem(MktThirdPayMethod thirdPayMethodListItem) {
    if (this.thirdPayMethodList == null) {
      this.thirdPayMethodList = new ArrayList<MktThirdPayMethod>();
    }
    this.thirdPayMethodList.add(thirdPayMethodListItem);
    return this;
  }

   /**
   * 外部支付信息
   * @return thirdPayMethodList
  **/
  public List<MktThirdPayMethod> getThirdPayMethodList() {
    return thirdPayMethodList;
  }


  public void setThirdPayMethodList(List<MktThirdPayMethod> thirdPayMethodList) {
    this.thirdPayMethodList = thirdPayMethodList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MktPayMethod mktPayMethod = (MktPayMethod) o;
    return Objects.equals(this.paymentMethodList, mktPayMethod.paymentMethodList) &&
        Objects.equals(this.thirdPayMethodList, mktPayMethod.thirdPayMethodList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(paymentMethodList, thirdPayMethodList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MktPayMethod {\n");
    
    sb.append("    paymentMethodList: ").append(toIndentedString(paymentMethodList)).append("\n");
    sb.append("    thirdPayMethodList: ").append(toIndentedString(thirdPayMethodList)).append("\n");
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
