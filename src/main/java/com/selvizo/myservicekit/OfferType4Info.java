/*
 * Plain data holder for one row drawn by OfferType4Binder: the display strings, the offer instance
 * they came from, flags for Detail, Change and a separator line, and the auto-renew config.
 * Nothing is checked on set, and fields start as null or false.
 */
package com.selvizo.myservicekit;

import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.ServiceListResp;

public class OfferType4Info {
    private String imgUrl;
    private String name;
    /**
     * Raw date string. The binder treats an empty value or the text "null" as no date.
     */
    private String time;
    /**
     * The binder reads canChange, the renew date, tags, attributes and ids for the auto-renew
     * request from this instance.
     */
    private ServiceListResp.OfferInstListDTO offerInstListDTO;
    private boolean isShowLine;
    private boolean isShowDetail;//判断Detail 是否显示
    /**
     * Change is shown only when this is true and the instance's canChange is also "Y".
     */
    private boolean canChangePackage;//判断是否Change套餐
    /**
     * Its config value names the attribute code whose value sets the auto-renew switch.
     */
    private AutoRenewConfig autoRenewConfig;

    public boolean isCanChangePackage() {
        return canChangePackage;
    }

    public void setCanChangePackage(boolean canChangePackage) {
        this.canChangePackage = canChangePackage;
    }

    public AutoRenewConfig getAutoRenewConfig() {
        return autoRenewConfig;
    }

    public void setAutoRenewConfig(AutoRenewConfig autoRenewConfig) {
        this.autoRenewConfig = autoRenewConfig;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public void setOfferInstListDTO( ServiceListResp.OfferInstListDTO offerInstListDTO){
        this.offerInstListDTO = offerInstListDTO;
    }
    public ServiceListResp.OfferInstListDTO getOfferInstListDTO(){
        return offerInstListDTO;
    }

}
