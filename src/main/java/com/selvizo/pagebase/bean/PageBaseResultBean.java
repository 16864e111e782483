/*
 * Describes one row of a result page: a title and value pair plus a count, a unit and a price
 * string, with flags for copy, number, normal style and price. The constructors set the title and
 * value and, in some cases, display flags. Count, unit, price text and the price flag are set only
 * through setters.
 */
package com.selvizo.pagebase.bean;

import java.io.Serializable;

/**
 * @描述 通用结果页面 text+text
 */
public class PageBaseResultBean implements Serializable {
    private int count;
    private String unit;
    /**
     * Price text sits next to the boolean isPrice, so setPrice is overloaded: setPrice("9.99")
     * stores this text, while setPrice(true) sets the flag.
     */
    private String price;
    private String title;
    private String value;
    private boolean isCopy;
    private boolean isNumber;
    private boolean isStyleNormal;


    
    public int getCount() {
		return count;
	}


	public void setCount(int count) {
		this.count = count;
	}


	public String getUnit() {
		return unit;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public String getPrice() {
		return price;
	}


	public void setPrice(String price) {
		this.price = price;
	}


	public PageBaseResultBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Sets only the copy flag, so isNumber and isStyleNormal stay false.
     */
    public PageBaseResultBean(String title, String value,boolean copy) {
        this.title = title;
        this.value = value;
        isCopy=copy;
    }

    /**
     * Leaves every field at its default: null strings, a count of 0 and all flags false.
     */
    public PageBaseResultBean() {
    }

    /**
     * The flag order is isNumber, isCopy, then style, unlike the three-argument constructor where
     * copy comes third. For example, (t, v, true, false, false) marks the row as a number that
     * cannot be copied.
     */
    public PageBaseResultBean(String title, String value, boolean isNumber,boolean isCopy,boolean isStyle) {
        this.title = title;
        this.value = value;
        this.isNumber = isNumber;
        this.isCopy=isCopy;
        this.isStyleNormal=isStyle;
    }
    
    private boolean isPrice;


    public boolean isPrice() {
		return isPrice;
	}

	public void setPrice(boolean price) {
		isPrice = price;
	}

	public void setNumber(boolean isNumber) {
        this.isNumber = isNumber;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }

    public boolean isStyleNormal() {
        return isStyleNormal;
    }

    public void setStyleNormal(boolean styleNormal) {
        isStyleNormal = styleNormal;
    }
}
