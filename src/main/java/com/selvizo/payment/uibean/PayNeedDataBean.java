/*
 * Bundles the data a payment screen needs into one serializable object: a slot for each purchase
 * flow (add-on, family plan, add member, plan change, bill payment, recharge), customer and
 * service identifiers, the available payment methods, the total price in numeric and display form,
 * deposit details, promotion codes, a receipt email and a success URL. Which slots are filled
 * depends on the caller; the class only stores and returns values and never checks them against
 * each other. Nested beans, lists and responses are held by reference, so changes made through a
 * getter's result are seen by every holder.
 */
package com.selvizo.payment.uibean;

import com.selvizo.repository.payment.entity.request.PrePayReq;
import com.selvizo.repository.payment.entity.response.PaymentMethodListResp;

import java.io.Serializable;
import java.util.List;

public class PayNeedDataBean implements Serializable {

    /**
     * One field per purchase flow; unused ones are simply left null, and nothing here enforces
     * that only one is set.
     */
    private AddonParam addonParam;
    private FamilyPlanParam familyPlanParam;
    private AddMemberParam addMemberParam;
    private String successUrl;
    /**
     * payType and payModuleType are ints that read 0 until set, so 0 cannot be told apart from
     * never having been assigned.
     */
    private int payType;
    private int payModuleType;
    private String prefix;
    private String accNbr;
    private String recipientServiceNumber;
    private String campaignCode;
    private String subsId;
    /**
     * The whole payment method response, held as received; PaymentMethodBean wraps one channel and
     * method from nested types of this same response.
     */
    private PaymentMethodListResp paymentMethodListResp;
    private ChangePlanBean changePlanBean;
    private PayBillParam payBillParam;
    private PayRechargeBean payRechargeBean;
    /**
     * totalPrice and totalPriceDisplay are set separately and never derived from one another, so a
     * caller that changes one must update the other to keep them in agreement.
     */
    private long totalPrice;
    private String totalPriceDisplay;
    private String serviceNumber;
    private String referralCode;
    private String promoCode;
    private String receiptEmail;
    private String urlParamSource;
    /**
     * The accessors come before the deposit field they use; Java resolves fields regardless of
     * declaration order, so this compiles and behaves normally.
     */
    public boolean isDeposit() {
        return deposit;
    }

    public void setDeposit(boolean deposit) {
        this.deposit = deposit;
    }

    /**
     * deposit and depositDisplay, like the price pair, are independent: the flag does not fill or
     * clear the display text.
     */
    private boolean deposit;

    public String getDepositDisplay() {
        return depositDisplay;
    }

    public void setDepositDisplay(String depositDisplay) {
        this.depositDisplay = depositDisplay;
    }

    private String depositDisplay;
    public void setChangePlanBean(ChangePlanBean changePlanBean) {
        this.changePlanBean = changePlanBean;
    }
    public ChangePlanBean getChangePlanBean() {
        return changePlanBean;
    }

    public void setPayRechargeBean(PayRechargeBean payRechargeBean) {
        this.payRechargeBean = payRechargeBean;
    }

    public PayRechargeBean getPayRechargeBean() {
        return payRechargeBean;
    }

    public AddMemberParam getAddMemberParam() {
        return addMemberParam;
    }

    public void setAddMemberParam(AddMemberParam addMemberParam) {
        this.addMemberParam = addMemberParam;
    }

    public String getTotalPriceDisplay() {
        return totalPriceDisplay;
    }

    public void setTotalPriceDisplay(String totalPriceDisplay) {
        this.totalPriceDisplay = totalPriceDisplay;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    /**
     * Kept as a string, not a boolean, so the exact flag text from the caller is preserved.
     */
    private String chargeToBill;

    public String getChargeToBill() {
        return chargeToBill;
    }

    public void setChargeToBill(String chargeToBill) {
        this.chargeToBill = chargeToBill;
    }

    public AddonParam getAddonParam() {
        return addonParam;
    }

    public void setAddonParam(AddonParam addonParam) {
        this.addonParam = addonParam;
    }

    public FamilyPlanParam getFamilyPlanParam() {
        return familyPlanParam;
    }

    public void setFamilyPlanParam(FamilyPlanParam familyPlanParam) {
        this.familyPlanParam = familyPlanParam;
    }


    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayModuleType() {
        return payModuleType;
    }

    public void setPayModuleType(int payModuleType) {
        this.payModuleType = payModuleType;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getRecipientServiceNumber() {
        return recipientServiceNumber;
    }

    public void setRecipientServiceNumber(String recipientServiceNumber) {
        this.recipientServiceNumber = recipientServiceNumber;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public PaymentMethodListResp getPaymentMethodListResp() {
        return paymentMethodListResp;
    }

    public void setPaymentMethodListResp(PaymentMethodListResp paymentMethodListResp) {
        this.paymentMethodListResp = paymentMethodListResp;
    }

    public PayBillParam getPayBillParam() {
        return payBillParam;
    }

    public void setPayBillParam(PayBillParam payBillParam) {
        this.payBillParam = payBillParam;
    }

    /**
     * Boxed Long: null means no points value was set, distinct from 0; unboxing it unchecked
     * throws a NullPointerException.
     */
    private  Long pointsEarned;
    /**
     * acctNbr and accNbr are two separate fields with their own accessors; setting one leaves the
     * other untouched.
     */
    private String acctNbr;

    public String getAcctNbr() {
        return acctNbr;
    }

    public void setAcctNbr(String acctNbr) {
        this.acctNbr = acctNbr;
    }

    public Long getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(Long pointsEarned) {
        this.pointsEarned = pointsEarned;
    }
    public String getUrlParamSource() {
        return urlParamSource;
    }

    public void setUrlParamSource(String urlParamSource) {
        this.urlParamSource = urlParamSource;
    }
    /**
     * Typed with the prepay request's nested attribute bean; the list is stored and returned by
     * reference.
     */
    private List<PrePayReq.PaymentInfoBean.AttrValueListBean> attrValueList;

    public List<PrePayReq.PaymentInfoBean.AttrValueListBean> getAttrValueList() {
        return attrValueList;
    }

    public void setAttrValueList(List<PrePayReq.PaymentInfoBean.AttrValueListBean> attrValueList) {
        this.attrValueList = attrValueList;
    }

    public String getReceiptEmail() {
        return receiptEmail;
    }

    public void setReceiptEmail(String receiptEmail) {
        this.receiptEmail = receiptEmail;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
