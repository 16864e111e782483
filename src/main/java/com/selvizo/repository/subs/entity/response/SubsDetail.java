/*
 * Serializable data holder for one subscription: its offer, product and account links, lifecycle
 * state and dates, agreement terms, and nested lists of accounts, offer instances, product
 * instances and attributes. Lombok generates getters and setters for the fields, with two
 * exceptions: subsExtMap is reached only through the DTO-suffixed accessor pair, and
 * blockReasonName has a hand-written getter. The nested static classes are plain Lombok beans that
 * make up the rest of the graph. None of the methods hold logic beyond returning or storing a
 * field.
 */
package com.selvizo.repository.subs.entity.response;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubsDetail implements Serializable {
    /**
     * Because this is a primitive boolean whose name starts with "is", Lombok strips that prefix,
     * so the accessors are isBundleSubs() and setBundleSubs(boolean). It reads false until set.
     */
    private boolean isBundleSubs;
    private List<AcctDTO> acctList;
    private String agreementEffDate;
    private String offerEffDate;
    private String custNbr;
    private String mainOfferEffDate;
    private String belongFmc;
    /**
     * Lombok accessors are turned off here, so the only way in or out is getSubsExtMapDTO and
     * setSubsExtMapDTO. Any bean-property mapper will therefore see this as "subsExtMapDTO", not
     * "subsExtMap".
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private SubsExtMap subsExtMap;
    private String offerExpDate;
    private String agreementExpDate;
    private String agreementPeriod;
    private String agreementPeriodUnit;
    private String fixedFlag;
    private String relatedOfferCode;
    private String errorMsg;
    private List<AttrValueListDTO> attrList;
    /**
     * This field starts as "NORMAL" on every new instance and keeps that value unless the setter
     * replaces it, including with null.
     */
    private String subsRole = "NORMAL";
    private String primaryFlag;
    private String serviceTypeCode;
    /**
     * Identifier and numeric fields here are boxed Long, so they can be null when absent, unlike
     * the primitive acctId in AcctDTO.
     */
    private Long subsId;
    private Long parentSubsId;
    private Long offerId;
    private String offerNbr;
    private String offerName;
    private Long prodId;
    private String prefix;
    private String accNbr;
    private Long defaultAcctId;
    private String defaultAcctNbr;
    private Long custId;
    private Long useCustId;
    private String state;
    private String stateName;
    private String stateDate;
    private String blockReason;
    private String blockReasonName;
    private String activeDate;
    private String iccid;
    /**
     * These two fields are typed Object, so any value type can be stored, and callers must cast
     * what they read.
     */
    private Object imsi;
    private Object offerInstId;
    private String paidFlag;
    private String serviceType;
    private String serviceTypeName;
    private List<OfferInsListDTO> offerInsList;
    private List<ProdInstsListDTO> prodInstsList;
    private String hasChild;
    private InstallationAddrInfoBean installationAddrInfo;
    private InternetInfoBean internetInfo;

    // Accessors for subsExtMap are exposed under the "DTO" suffixed names
    public SubsExtMap getSubsExtMapDTO() {
        return subsExtMap;
    }

    public void setSubsExtMapDTO(SubsExtMap subsExtMap) {
        this.subsExtMap = subsExtMap;
    }

    /**
     * Lombok skips generating a getter when a method with this name already exists. Reads
     * therefore return Object even though the field is a String, while the Lombok setter still
     * takes a String.
     */
    public Object getBlockReasonName() {
        return blockReasonName;
    }

    @Getter
    @Setter
    public static class InstallationAddrInfoBean implements Serializable {
        private String stdAddrId;
        private String stdAddrNbr;
        private String postCode;
        private String address1;
        private String address2;
        private String contactNbr;
        private String contactEmail;
        private String contactName;
        private String displayAddr;
        private String longitude;
        private String latitude;
        private String landmark;
    }

    @Getter
    @Setter
    public static class InternetInfoBean implements Serializable {
        private String uplinkRate;
        private String uplinkRateDisplay;
        private String downlinkRate;
        private String downlinkRateDisplay;
    }

    @Getter
    @Setter
    public static class AcctDTO implements Serializable {
        /**
         * As a primitive long, this reads 0 rather than null when never set.
         */
        private long acctId;
        private String acctNbr;
        private String paidFlag;
    }

    @Getter
    @Setter
    public static class ProdInstsListDTO implements Serializable {
        /**
         * Identifiers in this class are Strings, while OfferInsListDTO holds the same kinds of ids
         * as Long.
         */
        private String prodId;
        private String subsId;
        private String prodInstId;
        private String itemRole;
        private String prodName;
        private String createDate;
        private String state;
        private String stateName;
        private String stateDate;
        private String effDate;
        private String expDate;
        private String prodType;
        private String appointmentActivationDate;
        private String actType;
        private List<AttrValueListDTO> attrValueList;
        /**
         * The wildcard element type means callers can read elements only as Object and cannot add
         * anything except null.
         */
        private List<?> usedResList;
        private String prodDesc;
        private String brief;
        private String thumbImageUrl;
        private String imageUrl;
        private String otcPrice;
        private String displayOtcPrice;
        private String rentPrice;
        private String displayRentPrice;
        private String guidingPrice;
        private String displayGuidingPrice;
        private String currencySymbol;
        private String prodCode;
        private String prodInstDesc;
        private String extMap;
        private String prodInstExtMap;
    }

    @Getter
    @Setter
    public static class OfferInsListDTO implements Serializable {
        private Long offerInstId;
        private Long subsId;
        private Long offerId;
        private String offerName;
        private String state;
        private String stateName;
        private String stateDate;
        private String effDate;
        private String expDate;
        private String offerType;
        private String lastRentCollectionDate;
        private String nextRentCollectionDate;
        private String appointmentActivationDate;
        private String appointmentDeactivationDate;
        private String remarks;
        private String actType;
        private List<AttrValueListDTO> attrValueList;
        private String brief;
        /**
         * The raw price is a Long here, while the display form is a separate String field.
         */
        private Long otcPrice;
        private String currencySymbol;
        private String displayOtcPrice;
    }

    @Getter
    @Setter
    public static class SubsExtMap implements Serializable{
        /**
         * Some fields are Object and others String, so readers must handle whatever type was
         * stored.
         */
        private Object totalCreditlimit;
        private String isVerified;
        private String loginName;
        private Object puk2;
        private Object pin1;
        private String blackList;
        private Object pin2;
        private String defLang;
        private String defLangName;
        private Object puk1;
    }

    @Getter
    @Setter
    public static class AttrValueListDTO implements Serializable {
        private Long attrId;
        private String attrCode;
        private String attrName;
        private String attrValueId;
        private String value;
        private String oldValue;
        private String valueName;
        private String oldValueName;

        /**
         * As with getBlockReasonName, this hand-written getter stops Lombok generating one for
         * oldValue. It returns Object, while the generated setter still takes a String.
         */
        public Object getOldValue() {
            return oldValue;
        }
    }
}
