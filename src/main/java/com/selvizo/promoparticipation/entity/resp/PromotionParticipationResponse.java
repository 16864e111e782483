/*
 * Holds a promotion participation reply: a result code and message, plus a nested data object
 * whose only field is an order number. Every field is a string left null until set.
 */
package com.selvizo.promoparticipation.entity.resp;

public class PromotionParticipationResponse {

    private String resultCode;
    private String resultMsg;
    /**
     * Null when no data was set, so check it before reading orderNbr.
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

        private String orderNbr;

        public String getOrderNbr() {
            return orderNbr;
        }

        public void setOrderNbr(String orderNbr) {
            this.orderNbr = orderNbr;
        }
    }
}
