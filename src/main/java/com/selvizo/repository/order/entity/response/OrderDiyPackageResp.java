/*
 * Holds the ids for a package order: a customer order id and number, an order item id and number,
 * and an external order code and id.
 */
package com.selvizo.repository.order.entity.response;

public class OrderDiyPackageResp {
    /**
     * custOrderId and orderItemId are boxed Longs and stay null until set; unboxing an unset one
     * into a long throws NullPointerException.
     */
    private Long custOrderId;
    private String custOrderNbr;
    private Long orderItemId;
    private String orderItemNbr;
    private String externalOrderCode;
    /**
     * externalOrderId is a String here but a Long in UserOrderSubmitResp, so moving it between
     * them needs Long.parseLong or String.valueOf.
     */
    private String externalOrderId;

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
