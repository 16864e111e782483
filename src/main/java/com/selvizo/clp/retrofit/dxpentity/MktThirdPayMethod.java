/*
 * Pairs two BigDecimal identifiers for one external payment option, with Gson key bindings, fluent
 * and plain setters, and equals, hashCode and toString computed from just those two fields.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 外部支付渠道信息
 */
public class MktThirdPayMethod implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_THIRD_PAY_METHOD_ID = "thirdPayMethodId";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_METHOD_ID)
  private BigDecimal thirdPayMethodId;

  public static final String SERIALIZED_NAME_THIRD_PAY_CHANNEL_ID = "thirdPayChannelId";
  @SerializedName(SERIALIZED_NAME_THIRD_PAY_CHANNEL_ID)
  private BigDecimal thirdPayChannelId;

  public MktThirdPayMethod thirdPayMethodId(BigDecimal thirdPayMethodId) {
    
    this.thirdPayMethodId = thirdPayMethodId;
    return this;
  }

   /**
   * 外部支付渠道id
   * @return thirdPayMethodId
  **/
  public BigDecimal getThirdPayMethodId() {
    return thirdPayMethodId;
  }


  public void setThirdPayMethodId(BigDecimal thirdPayMethodId) {
    this.thirdPayMethodId = thirdPayMethodId;
  }


  public MktThirdPayMethod thirdPayChannelId(BigDecimal thirdPayChannelId) {
    
    this.thirdPayChannelId = thirdPayChannelId;
    return this;
  }

   /**
   * 外部支付渠道编码
   * @return thirdPayChannelId
  **/
  public BigDecimal getThirdPayChannelId() {
    return thirdPayChannelId;
  }


  public void setThirdPayChannelId(BigDecimal thirdPayChannelId) {
    this.thirdPayChannelId = thirdPayChannelId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MktThirdPayMethod mktThirdPayMethod = (MktThirdPayMethod) o;
    return Objects.equals(this.thirdPayMethodId, mktThirdPayMethod.thirdPayMethodId) &&
        Objects.equals(this.thirdPayChannelId, mktThirdPayMethod.thirdPayChannelId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(thirdPayMethodId, thirdPayChannelId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MktThirdPayMethod {\n");
    
    sb.append("    thirdPayMethodId: ").append(toIndentedString(thirdPayMethodId)).append("\n");
    sb.append("    thirdPayChannelId: ").append(toIndentedString(thirdPayChannelId)).append("\n");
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
