/*
 * Carries an order's fee breakdown as a serializable holder. Each amount has a raw string and a
 * matching display string: tax total, pre-tax total, shipping and grand total. It also holds a
 * list of tax entries. The class computes nothing, so no amount is checked against another. Every
 * field is null until its setter runs.
 */
package com.selvizo.repository.order.entity.response;

import java.io.Serializable;
import java.util.List;

public class FeeInfo implements Serializable {

    private Long orderId;

    private String taxTotal;

    private String taxTotalDisplay;

    /**
     * taxList holds TaxInfo entries. The getter and setter pass the same list reference with no
     * copy, so changes made to that list elsewhere show here.
     */
    private  List<TaxInfo> taxList;

    private String totalBeforeTax;

    private String totalBeforeTaxDisplay;
    
    private String shipping; // 配送费
    
    private String shippingDisplay; // 配送费显示
    
    /**
     * total is set on its own and never derived. For example, pre-tax "10.00", shipping "2.00" and
     * tax "1.30" do not make total "13.30" unless the caller sets that value.
     */
    private String total;
    
    private String totalDisplay;


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(String taxTotal) {
        this.taxTotal = taxTotal;
    }

    public String getTaxTotalDisplay() {
        return taxTotalDisplay;
    }

    public void setTaxTotalDisplay(String taxTotalDisplay) {
        this.taxTotalDisplay = taxTotalDisplay;
    }

    public List<TaxInfo> getTaxList() {
        return taxList;
    }

    public void setTaxList(List<TaxInfo> taxList) {
        this.taxList = taxList;
    }

    public String getTotalBeforeTax() {
        return totalBeforeTax;
    }

    public void setTotalBeforeTax(String totalBeforeTax) {
        this.totalBeforeTax = totalBeforeTax;
    }

    public String getTotalBeforeTaxDisplay() {
        return totalBeforeTaxDisplay;
    }

    public void setTotalBeforeTaxDisplay(String totalBeforeTaxDisplay) {
        this.totalBeforeTaxDisplay = totalBeforeTaxDisplay;
    }

	public String getShipping() {
		return shipping;
	}

	public void setShipping(String shipping) {
		this.shipping = shipping;
	}

	public String getShippingDisplay() {
		return shippingDisplay;
	}

	public void setShippingDisplay(String shippingDisplay) {
		this.shippingDisplay = shippingDisplay;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getTotalDisplay() {
		return totalDisplay;
	}

	public void setTotalDisplay(String totalDisplay) {
		this.totalDisplay = totalDisplay;
	}

	/**
	 * TaxInfo declares no members of its own. It implements Serializable, like FeeInfo, so its
	 * instances can be written alongside the enclosing object.
	 */
	public static class TaxInfo implements Serializable {
    }
}
