/*
 * Holds the display data for one add-on offer row, read by OfferType3Binder, together with the
 * service-list records it came from. Offer-level fields drive one row: name, activation time,
 * cancel and change-package flags, deposit name and value, and auto-renew config.
 * relatedOfferInfoList holds the packages tied to the offer, each as a RelatedOfferInfo drawn by
 * its own view. Fields are set and read only through plain getters and setters, with no checks or
 * defaults beyond Java's own, so strings and the list may be null and readers must test them.
 */
package com.selvizo.myservicekit;

import com.selvizo.myservicekit.subsservice.AutoRenewConfig;
import com.selvizo.myservicekit.subsservice.ServiceListResp;

import java.util.List;

/**
 * 加餐
 *
 */
public class OfferType3Info {
    private boolean canChangePackage;
    /**
     * Decides whether the row's switch is enabled; it defaults to false, which leaves the switch
     * locked.
     */
    private boolean cancelable;
    private String offerName;
    /**
     * Kept as a raw string; the binder formats it through PropertyDateUtils when the row is drawn.
     */
    private String time; // 激活时间
    /**
     * The binder hides the deposit block when both this and depositValue are empty.
     */
    private String depositName;
    /**
     * A string handed directly to a CurrencySymbolView.
     */
    private String depositValue;
    /**
     * The binder treats null and empty alike and then hides the related-package area.
     */
    private List<RelatedOfferInfo> relatedOfferInfoList;
    /**
     * Source service-list record for this offer; OfferType3Binder does not read it.
     */
    private ServiceListResp.OfferInstListDTO offerInstListDTO;
    /**
     * The binder gives this config to every related offer's view.
     */
    private AutoRenewConfig autoRenewConfig;


    public boolean isCanChangePackage() {
        return canChangePackage;
    }

    public void setCanChangePackage(boolean canChangePackage) {
        this.canChangePackage = canChangePackage;
    }

    public void setOfferInstListDTO(ServiceListResp.OfferInstListDTO offerInstListDTO) {
        this.offerInstListDTO = offerInstListDTO;
    }

    public ServiceListResp.OfferInstListDTO getOfferInstListDTO() {
        return offerInstListDTO;
    }

    public AutoRenewConfig getAutoRenewConfig() {
        return autoRenewConfig;
    }

    public void setAutoRenewConfig(AutoRenewConfig autoRenewConfig) {
        this.autoRenewConfig = autoRenewConfig;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(String depositValue) {
        this.depositValue = depositValue;
    }

    public List<RelatedOfferInfo> getRelatedOfferInfoList() {
        return relatedOfferInfoList;
    }

    public void setRelatedOfferInfoList(List<RelatedOfferInfo> relatedOfferInfoList) {
        this.relatedOfferInfoList = relatedOfferInfoList;
    }

    // 加餐关联包
    public static class RelatedOfferInfo {
        private String imgUrl;
        private String name;
        private String time; // 激活时间
        /**
         * The getter isShowDetail and setter setShowDetail are named after the field without its
         * is prefix; the same holds for isShowLine.
         */
        private boolean isShowDetail; // 是否显示"加餐详情" 默认false
        private boolean isShowLine; // 是否显示底部的分割线

        /**
         * A string, while canChangePackage below is a boolean; each is stored as given, with no
         * conversion between them.
         */
        private String canChange;
        private boolean canChangePackage;
        /**
         * Points to the related-instance record nested under the parent offer's record, not to an
         * OfferInstListDTO.
         */
        private ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO offerInstListDTO;


        public String getCanChange() {
            return canChange;
        }

        public void setCanChange(String canChange) {
            this.canChange = canChange;
        }

        public boolean isCanChangePackage() {
            return canChangePackage;
        }

        public void setCanChangePackage(boolean canChangePackage) {
            this.canChangePackage = canChangePackage;
        }

        public void setOfferInstListDTO(ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO offerInstListDTO) {
            this.offerInstListDTO = offerInstListDTO;
        }

        public ServiceListResp.OfferInstListDTO.RelatedOfferInstListDTO getOfferInstListDTO() {
            return offerInstListDTO;
        }


        public boolean isShowLine() {
            return isShowLine;
        }

        public void setShowLine(boolean showLine) {
            isShowLine = showLine;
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

        public boolean isShowDetail() {
            return isShowDetail;
        }
    }
}
