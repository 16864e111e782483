/*
 * Holds the outcome of a cancel request: order and order item ids with their number strings,
 * external order references, a charge with its display string, and a play-chance count. Plain
 * getters and setters are its only behaviour, and nothing links charge to chargeDisplay.
 */
package com.selvizo.repository.order.entity.response;

/**
 * Unlike the beans in CalcVasFeeResp it does not implement Serializable, and its ids are Longs
 * where CalcVasFeeResp uses Strings.
 */
public class CancelVasResp {

    /**
     * Starts at 0L rather than null, so an absent value reads as zero; the other fields stay null
     * until set, and setPlayChances(null) removes that default.
     */
    private Long playChances = 0L;

    public Long getPlayChances() {
        return playChances;
    }

    public void setPlayChances(Long playChances) {
        this.playChances = playChances;
    }

    private Long custOrderId;

    private Long orderItemId;

    private String custOrderNbr;

    private String orderItemNbr;

    private String externalOrderId;

    private String externalOrderCode;

    /**
     * charge is an Integer, not a Long as in the other responses, so it cannot hold amounts above
     * 2147483647.
     */
    private Integer charge;

    private String chargeDisplay;


    public Long getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(Long custOrderId) {
        this.custOrderId = custOrderId;
    }

    public String getCustOrderNbr() {
        return custOrderNbr;
    }

    public void setCustOrderNbr(String custOrderNbr) {
        this.custOrderNbr = custOrderNbr;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemNbr() {
        return orderItemNbr;
    }

    public void setOrderItemNbr(String orderItemNbr) {
        this.orderItemNbr = orderItemNbr;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public String getChargeDisplay() {
        return chargeDisplay;
    }

    public void setChargeDisplay(String chargeDisplay) {
        this.chargeDisplay = chargeDisplay;
    }

    public String getExternalOrderCode() {
        return externalOrderCode;
    }

    public void setExternalOrderCode(String externalOrderCode) {
        this.externalOrderCode = externalOrderCode;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }
}
