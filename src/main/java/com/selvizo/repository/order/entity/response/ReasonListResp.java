/*
 * Wraps a list of order reasons, each with a numeric id, a name, a display sequence and a default
 * flag. The list is null until set.
 */
package com.selvizo.repository.order.entity.response;

import java.util.List;

public class ReasonListResp {
    private List<OrderReasonListDTO> orderReasonList;

    public List<OrderReasonListDTO> getOrderReasonList() {
        return orderReasonList;
    }

    public void setOrderReasonList(List<OrderReasonListDTO> orderReasonList) {
        this.orderReasonList = orderReasonList;
    }

    public static class OrderReasonListDTO {
        private Long orderReasonId;
        private String orderReasonName;
        /**
         * dispSeq is a String and nothing here sorts by it. Comparing values as strings puts "10"
         * before "9", so parse them first if numeric order is needed.
         */
        private String dispSeq;
        /**
         * defaultFlag is a plain string, and nothing here compares it across the entries of a
         * list.
         */
        private String defaultFlag;

        public Long getOrderReasonId() {
            return orderReasonId;
        }

        public void setOrderReasonId(Long orderReasonId) {
            this.orderReasonId = orderReasonId;
        }

        public String getOrderReasonName() {
            return orderReasonName;
        }

        public void setOrderReasonName(String orderReasonName) {
            this.orderReasonName = orderReasonName;
        }

        public String getDispSeq() {
            return dispSeq;
        }

        public void setDispSeq(String dispSeq) {
            this.dispSeq = dispSeq;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }
    }
}
