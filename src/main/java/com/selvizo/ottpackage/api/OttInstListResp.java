/*
 * Response payload of tmOttInstList, delivered inside BaseResp. It holds one list of
 * OttInstListBean rows, each carrying identifiers that the request beans also take, such as ottId,
 * offerNbr, ottRefNo, productId and ottLoginId, together with display fields and availability
 * flags. A caller can read a row and copy those values into ActivateReq, CancelReq, SwitchReq or
 * the other requests. No field is parsed or validated here, so every value is exactly what the
 * server sent.
 */
package com.selvizo.ottpackage.api;

import java.util.List;

public class OttInstListResp {
    /**
     * Null when the response omits the list, and the getter passes that null through, so check
     * before iterating; an empty list is also possible.
     */
    private List<OttInstListBean> ottInstList;

    public List<OttInstListBean> getOttInstList() {
        return ottInstList;
    }

    public void setOttInstList(List<OttInstListBean> ottInstList) {
        this.ottInstList = ottInstList;
    }

    /**
     * Static, so instances can be built without an enclosing OttInstListResp object.
     */
    public static class OttInstListBean {

        private String ottId;
        /**
         * Same-named field as SwitchReq.productId.
         */
        private String productId;
        private String offerName;
        private String offerNbr;
        private String thumbImageUrl;
        private String ottLoginId;
        /**
         * State is kept both as a code and as a display name, with no mapping between them in this
         * class.
         */
        private String state;
        private String stateName;
        /**
         * Start and end dates stay unparsed strings, so any date parsing or comparison is up to
         * callers.
         */
        private String startDate;
        private String endDate;
        private String ottRefNo;
        /**
         * This flag is a String, not a Boolean, so a check must compare against the server's exact
         * value; null means the field was absent.
         */
        private String canActivate;
        /**
         * Boxed Long, null when absent; compare with equals or check for null first, since
         * unboxing null throws NullPointerException.
         */
        private Long activateMethod;
        /**
         * Travels with watchUrl and watchSchemaType below; watchSchemaType is a boxed Integer like
         * schemaType in ActivateUrlResp and AccountRecoveryResp.
         */
        private String canWatch;
        private String watchUrl;
        private Integer watchSchemaType;
        /**
         * The remaining can flags are handled like canActivate: plain strings, null when the
         * server leaves them out.
         */
        private String canUnauthorize;
        private String canRecoveryAccount;
        private String canChangePlan;
        private String canChangeLoginId;
        private String canSwitch;

        public String getOttId() {
            return ottId;
        }

        public void setOttId(String ottId) {
            this.ottId = ottId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public String getOttLoginId() {
            return ottLoginId;
        }

        public void setOttLoginId(String ottLoginId) {
            this.ottLoginId = ottLoginId;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getOttRefNo() {
            return ottRefNo;
        }

        public void setOttRefNo(String ottRefNo) {
            this.ottRefNo = ottRefNo;
        }

        public String getCanActivate() {
            return canActivate;
        }

        public void setCanActivate(String canActivate) {
            this.canActivate = canActivate;
        }

        /**
         * Returns the boxed value as is, so assigning it to a long unboxes and throws
         * NullPointerException when null.
         */
        public Long getActivateMethod() {
            return activateMethod;
        }

        public void setActivateMethod(Long activateMethod) {
            this.activateMethod = activateMethod;
        }

        public String getCanWatch() {
            return canWatch;
        }

        public void setCanWatch(String canWatch) {
            this.canWatch = canWatch;
        }

        public String getWatchUrl() {
            return watchUrl;
        }

        public void setWatchUrl(String watchUrl) {
            this.watchUrl = watchUrl;
        }

        /**
         * May return null; check before unboxing to int.
         */
        public Integer getWatchSchemaType() {
            return watchSchemaType;
        }

        public void setWatchSchemaType(Integer watchSchemaType) {
            this.watchSchemaType = watchSchemaType;
        }

        public String getCanUnauthorize() {
            return canUnauthorize;
        }

        public void setCanUnauthorize(String canUnauthorize) {
            this.canUnauthorize = canUnauthorize;
        }

        public String getCanRecoveryAccount() {
            return canRecoveryAccount;
        }

        public void setCanRecoveryAccount(String canRecoveryAccount) {
            this.canRecoveryAccount = canRecoveryAccount;
        }

        public String getCanChangePlan() {
            return canChangePlan;
        }

        public void setCanChangePlan(String canChangePlan) {
            this.canChangePlan = canChangePlan;
        }

        public String getCanChangeLoginId() {
            return canChangeLoginId;
        }

        public void setCanChangeLoginId(String canChangeLoginId) {
            this.canChangeLoginId = canChangeLoginId;
        }

        public String getCanSwitch() {
            return canSwitch;
        }

        public void setCanSwitch(String canSwitch) {
            this.canSwitch = canSwitch;
        }
    }
}
