/*
 * Wraps a list of roaming service offers, each carrying its ids, texts, image link, price parts,
 * validity dates and tags. Every member stores and returns its value unchanged except
 * getRentUnitType, which turns the stored one-letter unit code into text through the shared IWI18n
 * instance at call time. A caller that needs the raw code back cannot get it from this class. The
 * outer class and both nested classes implement Serializable, so a whole response can be passed on
 * as one object.
 */
package com.selvizo.repository.subs.entity.response;

import android.text.TextUtils;

import com.selvizo.service.i18.IWI18n;

import java.io.Serializable;
import java.util.List;

/**
 * RoamingService Resp
 */
public class RoamingServiceOrderResp implements Serializable {

    private List<RoamingServiceListDTO> roamingServiceList;

    public List<RoamingServiceListDTO> getRoamingServiceList() {
        return roamingServiceList;
    }

    public void setRoamingServiceList(List<RoamingServiceListDTO> roamingServiceList) {
        this.roamingServiceList = roamingServiceList;
    }

    /**
     * Implements Serializable, and its fields are Strings or a list of OfferTagListDTO, which is
     * itself Serializable.
     */
    public static class RoamingServiceListDTO implements Serializable {

        private String offerNbr;
        private String offerInstId;
        private String offerName;
        private String offerDesc;
        private String brief;
        private String thumbImageUrl;

        private String currencySymbol;
        private String displayPrice;
        private String rentDuration;
        /**
         * Holds the raw unit code exactly as given to setRentUnitType; no getter in this class
         * returns it unchanged.
         */
        private String rentUnitType;

        public void setDisplayPrice(String displayPrice) {
            this.displayPrice = displayPrice;
        }

        public String getDisplayPrice() {
            return displayPrice;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        /**
         * Stores the code without checking it; the getter translates it, so after
         * setRentUnitType("M") the method getRentUnitType() returns the text IWI18n gives for
         * "lb_mth", not "M".
         */
        public void setRentUnitType(String rentUnitType) {
            this.rentUnitType = rentUnitType;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        /**
         * Localized name of the rent unit code (D/W/M/Y), empty for other codes.
         */
        public String getRentUnitType() {
            // The buffer stays empty when no branch matches, so null, unknown or lowercase codes
            // give an empty string rather than null.
            StringBuffer sb = new StringBuffer();
            // The literal comes first and TextUtils.equals accepts a null second argument, so a
            // null code just fails every test; matching is case-sensitive, so "d" falls through to
            // the empty result.
            if (TextUtils.equals("D", rentUnitType)) {
                // Each branch asks the IWI18n singleton for one key, so the text follows whatever
                // language that instance holds at call time, not at the time the code was set.
                sb.append(IWI18n.getInstance().t("lb_day"));
            } else if (TextUtils.equals("W", rentUnitType)) {
                sb.append(IWI18n.getInstance().t("lb_week"));
            } else if (TextUtils.equals("M", rentUnitType)) {
                sb.append(IWI18n.getInstance().t("lb_mth"));
            } else if (TextUtils.equals("Y", rentUnitType)) {
                sb.append(IWI18n.getInstance().t("lb_year"));
            }
            return sb.toString();
        }

        private String effDate;
        private String expDate;
        /**
         * Set and returned as the same list reference; null until setOfferTagList is called.
         */
        private List<OfferTagListDTO> offerTagList;

        public String getOfferNbr() {
            return offerNbr;
        }

        public void setOfferNbr(String offerNbr) {
            this.offerNbr = offerNbr;
        }

        public String getOfferInstId() {
            return offerInstId;
        }

        public void setOfferInstId(String offerInstId) {
            this.offerInstId = offerInstId;
        }

        public String getOfferName() {
            return offerName;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public String getOfferDesc() {
            return offerDesc;
        }

        public void setOfferDesc(String offerDesc) {
            this.offerDesc = offerDesc;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getThumbImageUrl() {
            return thumbImageUrl;
        }

        public void setThumbImageUrl(String thumbImageUrl) {
            this.thumbImageUrl = thumbImageUrl;
        }

        public String getEffDate() {
            return effDate;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public List<OfferTagListDTO> getOfferTagList() {
            return offerTagList;
        }

        public void setOfferTagList(List<OfferTagListDTO> offerTagList) {
            this.offerTagList = offerTagList;
        }

        /**
         * One tag on an offer: a numeric id, a code and a display name, stored as given.
         */
        public static class OfferTagListDTO implements Serializable {
            /**
             * tagId : 10009
             * tagCode : BEST_SELLER
             * tagName : 销量最佳
             */

            private int tagId;
            /**
             * The id is a primitive int, so a tag built without one reads 0, not null.
             */
            private String tagCode;
            private String tagName;

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public String getTagCode() {
                return tagCode;
            }

            public void setTagCode(String tagCode) {
                this.tagCode = tagCode;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
