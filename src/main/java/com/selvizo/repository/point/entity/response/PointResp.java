/*
 * Holds a points summary for one customer: totals, usable, used and expiring counts as boxed
 * Longs, plus an expiry date and last month's added points as strings. It is a plain holder with
 * no logic.
 */
package com.selvizo.repository.point.entity.response;

public class PointResp {

	/**
	 * Declared as Object, so it keeps whatever type the setter is given; callers must check the
	 * runtime type before casting.
	 */
	private Object custId;
	/**
	 * The counts are boxed, so each can be null; auto-unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long totalPoint;
	private Long usablePoint;
	private Long usedPoint;
	private Long expiringPoint;
	private String expiringDate;
	/**
	 * Unlike the other counts, this one is a String and must be parsed before it is compared with
	 * them.
	 */
	private String lastMonthAddPoint;


	public Object getCustId() {
		return custId;
	}

	public void setCustId(Object custId) {
		this.custId = custId;
	}

	public Long getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(Long totalPoint) {
		this.totalPoint = totalPoint;
	}

	public Long getUsablePoint() {
		return usablePoint;
	}

	public void setUsablePoint(Long usablePoint) {
		this.usablePoint = usablePoint;
	}

	public Long getUsedPoint() {
		return usedPoint;
	}

	public void setUsedPoint(Long usedPoint) {
		this.usedPoint = usedPoint;
	}

	public Long getExpiringPoint() {
		return expiringPoint;
	}

	public void setExpiringPoint(Long expiringPoint) {
		this.expiringPoint = expiringPoint;
	}


    public String getExpiringDate() {
		return expiringDate;
	}

	public void setExpiringDate(String expiringDate) {
		this.expiringDate = expiringDate;
	}

	public String getLastMonthAddPoint() {
		return lastMonthAddPoint;
	}

	public void setLastMonthAddPoint(String lastMonthAddPoint) {
		this.lastMonthAddPoint = lastMonthAddPoint;
	}
}
