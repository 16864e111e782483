/*
 * Holds one payment method entry (a name, a type and a list of channel objects) that Gson maps to
 * and from JSON under the keys held in the SERIALIZED_NAME constants. Values go in through fluent
 * methods that return this, or through plain setters, and come out through getters. equals,
 * hashCode and toString all read the same three fields, so a new field must be added to each of
 * them.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 第三方支付列表
 */
public class ThirdPaymentMethodForPaymentMethods implements Serializable {
  /**
   * Fixed version number for Java serialization; changing it makes instances serialized before the
   * change fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson uses the constant's value as the JSON key, not the field name, so editing the string
   * changes the wire format.
   */
  public static final String SERIALIZED_NAME_PAYMENT_METHOD_NAME = "paymentMethodName";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_NAME)
  private String paymentMethodName;

  public static final String SERIALIZED_NAME_PAYMENT_METHOD_TYPE = "paymentMethodType";
  @SerializedName(SERIALIZED_NAME_PAYMENT_METHOD_TYPE)
  private String paymentMethodType;

  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_LIST = "thirdPayChannelList";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_LIST)
  private List<ThirdPayChannelForPaymentMethods> thirdPayChannelList = new ArrayList<>();

  public ThirdPaymentMethodForPaymentMethods() {
  }

  public ThirdPaymentMethodForPaymentMethods paymentMethodName(String paymentMethodName) {
    this.paymentMethodName = paymentMethodName;
    return this;
  }

   /**
   * Get paymentMethodName
   * @return paymentMethodName
  **/
  public String getPaymentMethodName() {
    return paymentMethodName;
  }


  public void setPaymentMethodName(String paymentMethodName) {
    this.paymentMethodName = paymentMethodName;
  }


  public ThirdPaymentMethodForPaymentMethods paymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
    return this;
  }

   /**
   * Get paymentMethodType
   * @return paymentMethodType
  **/
  public String getPaymentMethodType() {
    return paymentMethodType;
  }


  public void setPaymentMethodType(String paymentMethodType) {
    this.paymentMethodType = paymentMethodType;
  }


  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * object, and the reverse.
   */
  public ThirdPaymentMethodForPaymentMethods thirdPayChannelList(List<ThirdPayChannelForPaymentMethods> thirdPayChannelList) {
    this.thirdPayChannelList = thirdPayChannelList;
    return this;
  }

  /**
   * Recreates the list when a setter or the JSON left it null, then appends; duplicates and null
   * items are added as given.
   */
  public ThirdPaymentMethodForPaymentMethods addThirdPayChannelListItem(ThirdPayChannelForPaymentMethods thirdPayChannelListItem) {
    if (this.thirdPayChannelList == null) {
      this.thirdPayChannelList = new ArrayList<>();
    }
    this.thirdPayChannelList.add(thirdPayChannelListItem);
    return this;
  }

   /**
   * Get thirdPayChannelList
   * @return thirdPayChannelList
  **/
  public List<ThirdPayChannelForPaymentMethods> getThirdPayChannelList() {
    return thirdPayChannelList;
  }


  public void setThirdPayChannelList(List<ThirdPayChannelForPaymentMethods> thirdPayChannelList) {
    this.thirdPayChannelList = thirdPayChannelList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means an instance of a subclass never equals
    // a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThirdPaymentMethodForPaymentMethods thirdPaymentMethodForPaymentMethods = (ThirdPaymentMethodForPaymentMethods) o;
    // The lists compare element by element in order, so the same channels in a different order
    // make the objects unequal.
    return Objects.equals(this.paymentMethodName, thirdPaymentMethodForPaymentMethods.paymentMethodName) &&
        Objects.equals(this.paymentMethodType, thirdPaymentMethodForPaymentMethods.paymentMethodType) &&
        Objects.equals(this.thirdPayChannelList, thirdPaymentMethodForPaymentMethods.thirdPayChannelList);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals; since all are mutable, changing one after the object is
    // stored as a HashMap key or in a HashSet leaves it under the wrong hash.
    return Objects.hash(paymentMethodName, paymentMethodType, thirdPayChannelList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThirdPaymentMethodForPaymentMethods {\n");
    sb.append("    paymentMethodName: ").append(toIndentedString(paymentMethodName)).append("\n");
    sb.append("    paymentMethodType: ").append(toIndentedString(paymentMethodType)).append("\n");
    sb.append("    thirdPayChannelList: ").append(toIndentedString(thirdPayChannelList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested output lines up: an item
    // printing "a {\n  x\n}" comes back as "a {\n      x\n    }".
    return o.toString().replace("\n", "\n    ");
  }


}
