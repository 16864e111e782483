/*
 * Models the marketing recommendation reply as a two-level tree: a list of recommendation groups,
 * each holding a list of offers. Callers walk mktRecommendList, then each group's offerList, to
 * reach the OfferListBean entries. Only the innermost offer bean is Serializable, so a single
 * offer can be handed on in serialized form while the outer lists cannot.
 */
package com.selvizo.repository.offer.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Marketing recommendations (/ecare/offer/marketRecommend and /ecare/offer/gcpRecommend).
 */
public class MCCMResp {
    /**
     * Null when unset; the getter returns this same list reference, not a copy, so changes made
     * through it show in this object.
     */
    private List<MktRecommendListBean> mktRecommendList;

    public List<MktRecommendListBean> getMktRecommendList() {
        return mktRecommendList;
    }

    public void setMktRecommendList(List<MktRecommendListBean> mktRecommendList) {
        this.mktRecommendList = mktRecommendList;
    }

    /**
     * One recommendation group; it has no fields of its own besides its offers.
     */
    public static class MktRecommendListBean {
        private List<OfferListBean> offerList;

        public List<OfferListBean> getOfferList() {
            return offerList;
        }

        public void setOfferList(List<OfferListBean> offerList) {
            this.offerList = offerList;
        }

        /**
         * A recommended offer; travels to the offer page inside the router parameters.
         */
        public static class OfferListBean implements Serializable {
            /**
             * Fixed at 1; Java serialization rejects a stream whose serialVersionUID differs from
             * this class's value.
             */
            private static final long serialVersionUID = 1L;

            /**
             * offerId and contactId are boxed Longs and may be null, so unboxing them to long
             * without a check would throw.
             */
            private Long offerId;
            private String offerCode;
            private String offerName;
            private String offerDescription;
            private String offerGroupName;
            /**
             * A String meant for display, so any sum or comparison needs parsing first.
             */
            private String displayPrice;
            private Long contactId;

            public Long getOfferId() {
                return offerId;
            }

            public void setOfferId(Long offerId) {
                this.offerId = offerId;
            }

            public String getOfferCode() {
                return offerCode;
            }

            public void setOfferCode(String offerCode) {
                this.offerCode = offerCode;
            }

            public String getOfferName() {
                return offerName;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public String getOfferDescription() {
                return offerDescription;
            }

            public void setOfferDescription(String offerDescription) {
                this.offerDescription = offerDescription;
            }

            public String getOfferGroupName() {
                return offerGroupName;
            }

            public void setOfferGroupName(String offerGroupName) {
                this.offerGroupName = offerGroupName;
            }

            public String getDisplayPrice() {
                return displayPrice;
            }

            public void setDisplayPrice(String displayPrice) {
                this.displayPrice = displayPrice;
            }

            public Long getContactId() {
                return contactId;
            }

            public void setContactId(Long contactId) {
                this.contactId = contactId;
            }
        }
    }
}
