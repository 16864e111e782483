/*
 * Holds a plan detail reply: a result code and message plus a data object that wraps one offer
 * specification. The specification carries a name, a thumbnail, rent and sales prices, a rent
 * duration and a rent unit type. The rent price appears both as a string and as a Long, and
 * nothing here converts or checks one against the other.
 */
package com.selvizo.promoparticipation.entity.resp;

public class QueryPlanDetailResp {

    private String resultCode;
    private String resultMsg;
    /**
     * Null when no data was set; reaching an offer field needs null checks on both data and
     * offerSpecification.
     */
    private DataDTO data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private OfferSpecificationDTO offerSpecification;

        public OfferSpecificationDTO getOfferSpecification() {
            return offerSpecification;
        }

        public void setOfferSpecification(OfferSpecificationDTO offerSpecification) {
            this.offerSpecification = offerSpecification;
        }

        public static class OfferSpecificationDTO {

            private String offerName;
            private String thumbnail;
            private String rentPrice;
            /**
             * A boxed Long that stays null when absent; unboxing it to long without a check throws
             * NullPointerException.
             */
            private Long rentPriceInt;
            /**
             * Boxed like rentPriceInt, so an absent duration is null rather than 0.
             */
            private Integer rentDuration;
            /**
             * A free string; no set of allowed units is enforced here.
             */
            private String rentUnitType;
            /**
             * Kept apart from rentPrice; this class derives neither value from the other.
             */
            private String salesPrice;

            public String getOfferName() {
                return offerName;
            }

            public void setOfferName(String offerName) {
                this.offerName = offerName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getRentPrice() {
                return rentPrice;
            }

            public void setRentPrice(String rentPrice) {
                this.rentPrice = rentPrice;
            }

            public Long getRentPriceInt() {
                return rentPriceInt;
            }

            public void setRentPriceInt(Long rentPriceInt) {
                this.rentPriceInt = rentPriceInt;
            }

            public Integer getRentDuration() {
                return rentDuration;
            }

            public void setRentDuration(Integer rentDuration) {
                this.rentDuration = rentDuration;
            }

            public String getRentUnitType() {
                return rentUnitType;
            }

            public void setRentUnitType(String rentUnitType) {
                this.rentUnitType = rentUnitType;
            }

            public String getSalesPrice() {
                return salesPrice;
            }

            public void setSalesPrice(String salesPrice) {
                this.salesPrice = salesPrice;
            }
        }
    }
}
