/*
 * Holds a list of PlanAgreementForQuery and a list of PhoneAgreementForQuery that Gson reads and
 * writes under the keys planAgreementList and phoneAgreementList. Both lists start empty, can be
 * replaced wholesale or grown one item at a time, and both take part in equals, hashCode and
 * toString.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AgreementInstantForQuery implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Initialised to an empty list so a freshly constructed object returns no null here unless a
   * caller later stores null.
   */
  public static final String SERIALIZED_NAME_PLAN_AGREEMENT_LIST = "planAgreementList";
  @SerializedName(SERIALIZED_NAME_PLAN_AGREEMENT_LIST)
  private List<PlanAgreementForQuery> planAgreementList = new ArrayList<PlanAgreementForQuery>();

  public static final String SERIALIZED_NAME_PHONE_AGREEMENT_LIST = "phoneAgreementList";
  @SerializedName(SERIALIZED_NAME_PHONE_AGREEMENT_LIST)
  private List<PhoneAgreementForQuery> phoneAgreementList = new ArrayList<PhoneAgreementForQuery>();

  public AgreementInstantForQuery() {
  }

  /**
   * Keeps the caller's list by reference rather than copying it, so the caller and this object
   * share any later changes to it.
   */
  public AgreementInstantForQuery planAgreementList(List<PlanAgreementForQuery> planAgreementList) {
    
    this.planAgreementList = planAgreementList;
    return this;
  }

  public AgreementInstantForQuery addPlanAgreementListItem(PlanAgreementForQuery planAgreementListItem) {
    // Recreates the list when the fluent method or setter left it null, so adding an item does not
    // fail on a null field.
    if(this.planAgreementList==null){
        this.planAgreementList = new ArrayList<>();
    }
    this.planAgreementList.add(planAgreementListItem);
    return this;
  }

   /**
   * 协议列表
   * @return planAgreementList
  **/

  public List<PlanAgreementForQuery> getPlanAgreementList() {
    return planAgreementList;
  }


  public void setPlanAgreementList(List<PlanAgreementForQuery> planAgreementList) {
    this.planAgreementList = planAgreementList;
  }


  public AgreementInstantForQuery phoneAgreementList(List<PhoneAgreementForQuery> phoneAgreementList) {
    
    this.phoneAgreementList = phoneAgreementList;
    return this;
  }

  public AgreementInstantForQuery addPhoneAgreementListItem(PhoneAgreementForQuery phoneAgreementListItem) {
    if(this.phoneAgreementList==null){
        this.phoneAgreementList = new ArrayList<>();
    }
    this.phoneAgreementList.add(phoneAgreementListItem);
    return this;
  }

   /**
   * Get phoneAgreementList
   * @return phoneAgreementList
  **/

  public List<PhoneAgreementForQuery> getPhoneAgreementList() {
    return phoneAgreementList;
  }


  public void setPhoneAgreementList(List<PhoneAgreementForQuery> phoneAgreementList) {
    this.phoneAgreementList = phoneAgreementList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AgreementInstantForQuery agreementInstantForQuery = (AgreementInstantForQuery) o;
    // Lists compare by size and element order, so the same agreements in a different order make
    // two objects unequal.
    return Objects.equals(this.planAgreementList, agreementInstantForQuery.planAgreementList) &&
        Objects.equals(this.phoneAgreementList, agreementInstantForQuery.phoneAgreementList);
  }

  @Override
  public int hashCode() {
    // The hash is built from both lists, so mutating either list through a getter changes the hash
    // of this object.
    return Objects.hash(planAgreementList, phoneAgreementList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AgreementInstantForQuery {\n");
    
    sb.append("    planAgreementList: ").append(toIndentedString(planAgreementList)).append("\n");
    sb.append("    phoneAgreementList: ").append(toIndentedString(phoneAgreementList)).append("\n");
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
    // Indents every line after the first by four spaces; a list's text spans several lines when
    // its elements' own toString output does.
    return o.toString().replace("\n", "\n    ");
  }

}
