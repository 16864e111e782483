/*
 * Mutable data object that holds offer and subscription-event identifiers, a device flag, an offer
 * code, and two lists of nested beans that each wrap a single string. All accessors store and
 * return the same references they receive. A list passed to a setter is not copied, so later
 * changes by the caller show through the getter. Every field stays null until its setter is
 * called.
 */
package com.selvizo.widgetbase.bean;

import java.util.List;

public class OrderTnc {
    private String offerNbr;
    private String subsEventId;

    public String getOfferNbr() {
        return offerNbr;
    }

    public void setOfferNbr(String offerNbr) {
        this.offerNbr = offerNbr;
    }

    public String getSubsEventId() {
        return subsEventId;
    }

    public void setSubsEventId(String subsEventId) {
        this.subsEventId = subsEventId;
    }
    /**
     * These fields sit after the first accessors but belong to the same object. Each is null until
     * set.
     */
    private String deviceFlag;
    private String offerCode;
    private List<MemberOfferListBean> memberOfferList;
    private List<OfferListBean> offerList;

    public String getDeviceFlag() {
        return deviceFlag;
    }

    public void setDeviceFlag(String deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public List<MemberOfferListBean> getMemberOfferList() {
        return memberOfferList;
    }

    public void setMemberOfferList(List<MemberOfferListBean> memberOfferList) {
        this.memberOfferList = memberOfferList;
    }

    public List<OfferListBean> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferListBean> offerList) {
        this.offerList = offerList;
    }

    /**
     * Entry type of memberOfferList. It carries only an offer code, which is independent of the
     * outer object's offerCode field.
     */
    public static class MemberOfferListBean {
        private String offerCode;

        public String getOfferCode() {
            return offerCode;
        }

        public void setOfferCode(String offerCode) {
            this.offerCode = offerCode;
        }
    }

    /**
     * Entry type of offerList. It carries only an offer number, which is independent of the outer
     * object's offerNbr field.
     */
    public static class OfferListBean {

        private String offerNbr;

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }
    }
}
