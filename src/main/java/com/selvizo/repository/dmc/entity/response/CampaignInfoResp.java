/*
 * Response model for the group campaign information query. A status pair, retCode and retDesc,
 * wraps data, which holds a list of campaigns. Each campaign has a type string and three lists,
 * for offers, payment benefits and recharge benefits, and each entry is tagged with a
 * rightsInstCode string. The classes only store values, and the nested toString methods render
 * entries as text. Any level may be null, so reaching an offer through data, campaignInfoList and
 * offerList needs a null check at each step.
 */
package com.selvizo.repository.dmc.entity.response;

import java.util.List;

public class CampaignInfoResp {

    /**
     * retCode : 0
     * retDesc : Success
     * data : {"campaignInfoList":[{"campaignType":"1","rechargeList":[],"paymentList":[{"benefitPointRatio":20,"rightsInstCode":"7551070500000001"},{"benefitPointRatio":20,"rightsInstCode":"7551070500000002"}],"offerList":[{"offerId":1221000003,"offerSource":"2","offerCode":"C134702","rightsInstCode":"7551070500000043"},{"offerId":12210000011,"offerSource":"2","offerCode":"C134702222","rightsInstCode":"7551070500000044"},{"offerId":12210000012,"offerSource":"2","offerCode":"C134702777","rightsInstCode":"7551070500000044"}]},{"campaignType":"2","rechargeList":[{"rechargeAmount":100,"benefitAmount":1,"rightsInstCode":"7551070500001122","formatRechargeAmount":"11","formatBenefitAmount":"22"},{"rechargeAmount":500,"benefitAmount":501,"rightsInstCode":"7551070500001133","formatRechargeAmount":"11","formatBenefitAmount":"22"},{"rechargeAmount":300,"benefitAmount":301,"rightsInstCode":"7551070500001133","formatRechargeAmount":"11","formatBenefitAmount":"22"}],"paymentList":[{"benefitPointRatio":30,"rightsInstCode":"7551070500000003"},{"benefitPointRatio":20,"rightsInstCode":"7551070500000002"}],"offerList":[{"offerId":1221000003,"offerSource":"2","offerCode":"C134702","rightsInstCode":"7551070500000043"},{"offerId":1221000001,"offerSource":"2","offerCode":"C134700","rightsInstCode":"7551070500000002"},{"offerId":1221000002,"offerSource":"2","offerCode":"C134701","rightsInstCode":"7551070500000043"},{"offerId":1221000003,"offerSource":"2","offerCode":"C134702","rightsInstCode":"7551070500000044"}]}]}
     */

    private String retCode;
    /**
     * retCode is a String, so a check against the sample value compares "0" as text, for example
     * with equals, not as an integer.
     */
    private String retDesc;
    /**
     * Null when the payload carries no data; check it before reading campaignInfoList.
     */
    private DataDTO data;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public void setRetDesc(String retDesc) {
        this.retDesc = retDesc;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Wrapper that holds only the campaign list, matching the data object in the payload.
     */
    public static class DataDTO {
        private List<CampaignInfoListDTO> campaignInfoList;

        public List<CampaignInfoListDTO> getCampaignInfoList() {
            return campaignInfoList;
        }

        public void setCampaignInfoList(List<CampaignInfoListDTO> campaignInfoList) {
            this.campaignInfoList = campaignInfoList;
        }

        /**
         * One campaign entry. Its three lists are independent, and the sample shows a list can
         * arrive empty rather than absent.
         */
        public static class CampaignInfoListDTO {
            /**
             * campaignType : 1
             * rechargeList : []
             * paymentList : [{"benefitPointRatio":20,"rightsInstCode":"7551070500000001"},{"benefitPointRatio":20,"rightsInstCode":"7551070500000002"}]
             * offerList : [{"offerId":1221000003,"offerSource":"2","offerCode":"C134702","rightsInstCode":"7551070500000043"},{"offerId":12210000011,"offerSource":"2","offerCode":"C134702222","rightsInstCode":"7551070500000044"},{"offerId":12210000012,"offerSource":"2","offerCode":"C134702777","rightsInstCode":"7551070500000044"}]
             */

            private String campaignType;
            private List<OfferListDTO> offerList;
            private List<PaymentListDTO> paymentList;
            private List<RechargeListDTO> rechargeList;

            /**
             * campaignType is kept as text such as "1" or "2" in the sample, so code that branches
             * on it compares strings.
             */
            public String getCampaignType() {
                return campaignType;
            }

            public void setCampaignType(String campaignType) {
                this.campaignType = campaignType;
            }

            public List<OfferListDTO> getOfferList() {
                return offerList;
            }

            public void setOfferList(List<OfferListDTO> offerList) {
                this.offerList = offerList;
            }

            public List<RechargeListDTO> getRechargeList() {
                return rechargeList;
            }

            public void setRechargeList(List<RechargeListDTO> rechargeList) {
                this.rechargeList = rechargeList;
            }

            public List<PaymentListDTO> getPaymentList() {
                return paymentList;
            }

            public void setPaymentList(List<PaymentListDTO> paymentList) {
                this.paymentList = paymentList;
            }

            /**
             * benefitPointRatio is a whole-number Long. Nothing here converts it to a fraction, so
             * any scaling is left to the caller.
             */
            public static class PaymentListDTO {
                /**
                 * benefitPointRatio : 20
                 * rightsInstCode : 7551070500000001
                 */

                private Long benefitPointRatio;
                /**
                 * Kept as text and compared with equals, not numerically. The sample repeats one
                 * code across several entries, so it is not a unique key.
                 */
                private String rightsInstCode;

                public Long getBenefitPointRatio() {
                    return benefitPointRatio;
                }

                public void setBenefitPointRatio(Long benefitPointRatio) {
                    this.benefitPointRatio = benefitPointRatio;
                }

                public String getRightsInstCode() {
                    return rightsInstCode;
                }

                public void setRightsInstCode(String rightsInstCode) {
                    this.rightsInstCode = rightsInstCode;
                }

                @Override
                public String toString() {
                    // When only the ratio is set, this yields PaymentListDTO{benefitPointRatio=20,
                    // rightsInstCode='null'}, because concatenating a null String produces the
                    // text null.
                    return "PaymentListDTO{" +
                            "benefitPointRatio=" + benefitPointRatio +
                            ", rightsInstCode='" + rightsInstCode + '\'' +
                            '}';
                }
            }

            /**
             * Pairs a numeric recharge amount and benefit amount with preformatted display
             * strings. The format fields are set independently and never derived from the Long
             * amounts here, so in the sample "11" and "22" sit beside 100 and 1.
             */
            public static class RechargeListDTO {
                /**
                 * rechargeAmount : 100
                 * benefitAmount : 1
                 * rightsInstCode : 7551070500001122
                 * formatRechargeAmount :
                 * formatBenefitAmount :
                 */

                private Long rechargeAmount;
                private Long benefitAmount;
                private String rightsInstCode;
                private String formatRechargeAmount;
                private String formatBenefitAmount;

                public Long getRechargeAmount() {
                    return rechargeAmount;
                }

                public void setRechargeAmount(Long rechargeAmount) {
                    this.rechargeAmount = rechargeAmount;
                }

                public Long getBenefitAmount() {
                    return benefitAmount;
                }

                public void setBenefitAmount(Long benefitAmount) {
                    this.benefitAmount = benefitAmount;
                }

                public String getRightsInstCode() {
                    return rightsInstCode;
                }

                public void setRightsInstCode(String rightsInstCode) {
                    this.rightsInstCode = rightsInstCode;
                }

                public String getFormatRechargeAmount() {
                    return formatRechargeAmount;
                }

                public void setFormatRechargeAmount(String formatRechargeAmount) {
                    this.formatRechargeAmount = formatRechargeAmount;
                }

                public String getFormatBenefitAmount() {
                    return formatBenefitAmount;
                }

                public void setFormatBenefitAmount(String formatBenefitAmount) {
                    this.formatBenefitAmount = formatBenefitAmount;
                }

                @Override
                public String toString() {
                    // Quotes the three string fields but not the two Long amounts; null values
                    // print as null.
                    return "RechargeListDTO{" +
                            "rechargeAmount=" + rechargeAmount +
                            ", benefitAmount=" + benefitAmount +
                            ", rightsInstCode='" + rightsInstCode + '\'' +
                            ", formatRechargeAmount='" + formatRechargeAmount + '\'' +
                            ", formatBenefitAmount='" + formatBenefitAmount + '\'' +
                            '}';
                }
            }

            /**
             * offerId must be a Long: the sample value 12210000011 exceeds the int maximum of
             * 2147483647, so an int field could not hold it.
             */
            public static class OfferListDTO {
                /**
                 * offerId : 1221000003
                 * offerSource : 2
                 * offerCode : C134702
                 * rightsInstCode : 7551070500000043
                 */

                private Long offerId;
                /**
                 * offerSource is text such as "2" in the sample, not a number.
                 */
                private String offerSource;
                private String offerCode;
                private String rightsInstCode;

                public Long getOfferId() {
                    return offerId;
                }

                public void setOfferId(Long offerId) {
                    this.offerId = offerId;
                }

                public String getOfferSource() {
                    return offerSource;
                }

                public void setOfferSource(String offerSource) {
                    this.offerSource = offerSource;
                }

                public String getOfferCode() {
                    return offerCode;
                }

                public void setOfferCode(String offerCode) {
                    this.offerCode = offerCode;
                }

                public String getRightsInstCode() {
                    return rightsInstCode;
                }

                public void setRightsInstCode(String rightsInstCode) {
                    this.rightsInstCode = rightsInstCode;
                }

                @Override
                public String toString() {
                    // Follows the same quoting rule as the other entries: offerId is unquoted, and
                    // the three string fields appear in single quotes.
                    return "OfferListDTO{" +
                            "offerId=" + offerId +
                            ", offerSource='" + offerSource + '\'' +
                            ", offerCode='" + offerCode + '\'' +
                            ", rightsInstCode='" + rightsInstCode + '\'' +
                            '}';
                }
            }
        }
    }
}
