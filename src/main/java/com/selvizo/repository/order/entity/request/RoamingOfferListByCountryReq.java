/*
 * Carries the input of a roaming offer lookup keyed by country: a Long subsId plus salesCatgCode
 * and countryCode strings, all nullable, stored and returned as given by plain accessors with no
 * validation.
 */
package com.selvizo.repository.order.entity.request;

/**
 * 根据国家查询漫游套餐
 */
public class RoamingOfferListByCountryReq {
    private Long subsId;
    private String salesCatgCode;
    private String countryCode;

    public Long getSubsId() {
        return subsId;
    }

    public void setSubsId(Long subsId) {
        this.subsId = subsId;
    }

    public String getSalesCatgCode() {
        return salesCatgCode;
    }

    public void setSalesCatgCode(String salesCatgCode) {
        this.salesCatgCode = salesCatgCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
