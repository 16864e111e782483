/*
 * Models a submitted user order as a two-level tree: the request holds a custOrderId string and an
 * OrderDTO. The OrderDTO holds custNbr, paymentMethod, totalAmountDisplay, eventTypeId and accNbr
 * strings plus an ExtDataDTO with newIccid and orderReasonId. Callers fill the tree through
 * constructors that each set only some fields, or through setters, and any field left out stays
 * null.
 */
package com.selvizo.repository.order.entity.request;

/**
 * @Description: 用户订单提交参数
 */
public class UserOrderSubmitReq {
    /**
     * Typed as String here, unlike the Long custOrderId in UserOrderCancelReq, so moving an id
     * between the two requests needs a type conversion.
     */
    private String custOrderId;
    private OrderDTO order;

    public UserOrderSubmitReq() {
    }

    public String getCustOrderId() {
        return custOrderId;
    }

    public void setCustOrderId(String custOrderId) {
        this.custOrderId = custOrderId;
    }

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }


    /**
     * Leaves custOrderId null, so it must be set afterwards if the submission needs one.
     */
    public UserOrderSubmitReq(OrderDTO order) {
        this.order = order;
    }

    public static class OrderDTO {
        private String custNbr;
        private String paymentMethod;
        private String totalAmountDisplay;
        private String eventTypeId;
        private String accNbr;
        private ExtDataDTO extData;

        /**
         * Sets only eventTypeId, accNbr and extData; custNbr, paymentMethod and totalAmountDisplay
         * stay null until their setters are called.
         */
        public OrderDTO(String eventTypeId, String accNbr, ExtDataDTO extData) {
            this.eventTypeId = eventTypeId;
            this.accNbr = accNbr;
            this.extData = extData;
        }

        /**
         * Builds an empty order that is then filled field by field through the setters.
         */
        public OrderDTO() {

        }

        public String getCustNbr() {
            return custNbr;
        }

        public void setCustNbr(String custNbr) {
            this.custNbr = custNbr;
        }

        public String getEventTypeId() {
            return eventTypeId;
        }

        public void setEventTypeId(String eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getTotalAmountDisplay() {
            return totalAmountDisplay;
        }

        public void setTotalAmountDisplay(String totalAmountDisplay) {
            this.totalAmountDisplay = totalAmountDisplay;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public ExtDataDTO getExtData() {
            return extData;
        }

        public void setExtData(ExtDataDTO extData) {
            this.extData = extData;
        }


        /**
         * Has only the two-argument constructor and no no-argument one, so every instance is
         * created with both values given at once; either may be null because nothing checks them.
         */
        public static class ExtDataDTO {
            private String newIccid;
            private String orderReasonId;

            public ExtDataDTO(String newIccid, String orderReasonId) {
                this.newIccid = newIccid;
                this.orderReasonId = orderReasonId;
            }

            public String getNewIccid() {
                return newIccid;
            }

            public void setNewIccid(String newIccid) {
                this.newIccid = newIccid;
            }

            public String getOrderReasonId() {
                return orderReasonId;
            }

            public void setOrderReasonId(String orderReasonId) {
                this.orderReasonId = orderReasonId;
            }
        }
    }
}
