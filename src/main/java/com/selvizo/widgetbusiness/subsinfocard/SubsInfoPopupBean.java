/*
 * Mutable, serializable holder for one row of the subscriber switch popup. It carries display
 * text, identifiers, state codes, flags and styling hints, each reached through a plain getter and
 * setter that do no checking and derive nothing. The popup windows return an instance to the
 * manager's listener when a row is picked. The list binder reads the content, checked state, paid
 * flag, fixed flag and state of each instance to draw its row.
 */
package com.selvizo.widgetbusiness.subsinfocard;

import java.io.Serializable;

/*
 * @Description: 套餐切换悬浮框bean
 * */

public class SubsInfoPopupBean implements Serializable {
    /**
     * Shown by the list binder as the row title.
     */
    private String content;// 内容
    private String code;// 标识
    private int type;
    private String kycNationalityCode;
    private int leftDrawableId; // 左侧显示icon
    /**
     * The list binder shows "A" as an Active tag and "D", "E" or "M" as a Blocked tag; any other
     * value, null included, hides the status tag.
     */
    private String state;// 套餐状态
    private String serviceTypeCode;//服务类型
    private String primaryFlag;
    /**
     * As a primitive field it starts false, so a new bean has the line off until setShowLine(true)
     * is called.
     */
    private boolean showLine;//默认不显示灰线

    private String id;

    /**
     * The list binder copies this onto the row checkbox on every bind; the accessors are isChecked
     * and setChecked.
     */
    private boolean isChecked;

    private String parentId; // 父Id

    /**
     * The list binder looks up the label key "lb_account_type_" plus this value. It gives "1" one
     * tag colour and every other value, empty included, the other colour.
     */
    private String paidFlag; //1：后付费 ;0:预付费

    @Deprecated
    private int splitNum; // 手机号分割对应的数字位数间隔

    private String displayContent; // 富样式展示文本

    private boolean isPhoneNumber; // 字段是否为手机号字段

    private String serviceType;//服务类型

    private String accNbr; // 用于帐号格式化

    private String stateName; //状态

    private String bundleOfferName; // 套餐名称

    private String subsRole; //主副角色

    /**
     * The accessors drop the "is" prefix of the field name: isBundleSubs and setBundleSubs.
     */
    private boolean isBundleSubs;

    /**
     * The popup manager appends this value as the bundleSubsId query parameter when it opens the
     * My House page.
     */
    private String bundleSubsId;

    private String bundleAccNbr;

    /**
     * The value "Y" marks a fixed line for the list binder. When the fixedPaidFlag option is off,
     * the binder hides the paid tag for that row.
     */
    private String fixedFlag;

    private String bundleType;

    /**
     * When this is true and bundle selection is disabled, the manager opens the My House page
     * instead of posting a refresh and reporting the selection.
     */
    private boolean isViewMyHouseClick;

    public boolean isViewMyHouseClick() {
        return isViewMyHouseClick;
    }

    public void setViewMyHouseClick(boolean viewMyHouseClick) {
        isViewMyHouseClick = viewMyHouseClick;
    }

    public String getBundleType() {
        return bundleType;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public String getFixedFlag() {
        return fixedFlag;
    }

    public void setFixedFlag(String fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public boolean isBundleSubs() {
        return isBundleSubs;
    }

    public void setBundleSubs(boolean bundleSubs) {
        isBundleSubs = bundleSubs;
    }

    public String getBundleSubsId() {
        return bundleSubsId;
    }

    public void setBundleSubsId(String bundleSubsId) {
        this.bundleSubsId = bundleSubsId;
    }

    public String getBundleOfferName() {
        return bundleOfferName;
    }

    public void setBundleOfferName(String bundleOfferName) {
        this.bundleOfferName = bundleOfferName;
    }

    public String getBundleAccNbr() {
        return bundleAccNbr;
    }

    public void setBundleAccNbr(String bundleAccNbr) {
        this.bundleAccNbr = bundleAccNbr;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getAccNbr() {
        return accNbr;
    }

    /**
     * Setter and getter keep the "is" prefix only on the getter, so bean tools see a property
     * named phoneNumber.
     */
    public void setPhoneNumber(boolean phoneNumber) {
        isPhoneNumber = phoneNumber;
    }

    public boolean isPhoneNumber() {
        return isPhoneNumber;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public int getSplitNum() {
        return splitNum;
    }

    public void setSplitNum(int splitNum) {
        this.splitNum = splitNum;
    }

    public void setPaidFlag(String paidFlag) {
        this.paidFlag = paidFlag;
    }

    public String getPaidFlag() {
        return paidFlag;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKycNationalityCode() {
        return kycNationalityCode;
    }

    public void setKycNationalityCode(String kycNationalityCode) {
        this.kycNationalityCode = kycNationalityCode;
    }

    public void setLeftDrawableId(int leftDrawableId) {
        this.leftDrawableId = leftDrawableId;
    }

    public int getLeftDrawableId() {
        return leftDrawableId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(String primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public String getSubsRole() {
        return subsRole;
    }

    public void setSubsRole(String subsRole) {
        this.subsRole = subsRole;
    }
}
