/*
 * Request bean for pricing a DIY package. It names the subscriber, customer and numbers involved,
 * the offer code, and the chosen resource amounts and value-added services. Its lists reuse the
 * nested DTOs of OrderDiyPackageReq, so the same entries can go into both the fee request and the
 * order request. It has every field of OrderDiyPackageReq except otp and paymentInfo.
 */
package com.selvizo.repository.order.entity.request;

import java.util.List;

/**
 * Request body of /ecare/order/userOrder/calcDiyFee.
 */
public class CalcDiyFeeReq {
    private String subsId;
    private String custNbr;
    private String prefix;
    private String accNbr;
    private String targetAccNbr;
    private String diyOfferCode;
    /**
     * Shares its element type with OrderDiyPackageReq, so one list instance can be set on both
     * beans.
     */
    private List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalList;
    private List<OrderDiyPackageReq.VasListDTO> vasList;

    public String getSubsId() {
        return subsId;
    }

    public void setSubsId(String subsId) {
        this.subsId = subsId;
    }

    public String getCustNbr() {
        return custNbr;
    }

    public void setCustNbr(String custNbr) {
        this.custNbr = custNbr;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getAccNbr() {
        return accNbr;
    }

    public void setAccNbr(String accNbr) {
        this.accNbr = accNbr;
    }

    public String getTargetAccNbr() {
        return targetAccNbr;
    }

    public void setTargetAccNbr(String targetAccNbr) {
        this.targetAccNbr = targetAccNbr;
    }

    public String getDiyOfferCode() {
        return diyOfferCode;
    }

    public void setDiyOfferCode(String diyOfferCode) {
        this.diyOfferCode = diyOfferCode;
    }

    public List<OrderDiyPackageReq.DiyOfferBalListDTO> getDiyOfferBalList() {
        return diyOfferBalList;
    }

    public void setDiyOfferBalList(List<OrderDiyPackageReq.DiyOfferBalListDTO> diyOfferBalList) {
        this.diyOfferBalList = diyOfferBalList;
    }

    public List<OrderDiyPackageReq.VasListDTO> getVasList() {
        return vasList;
    }

    public void setVasList(List<OrderDiyPackageReq.VasListDTO> vasList) {
        this.vasList = vasList;
    }
}
