/*
 * Wraps one list of AvailableServiceInfo entries, which stays null until set and is returned as
 * the very list that was stored.
 */
package com.selvizo.repository.subs.entity.response;

import java.util.List;

/**
 * 获取 available-service 接口返回参数
 */
public class AvailableServiceResp {

	private List<AvailableServiceInfo> availableServiceList;

	public List<AvailableServiceInfo> getAvailableServiceList() {
		return availableServiceList;
	}

	public void setAvailableServiceList(List<AvailableServiceInfo> availableServiceList) {
		this.availableServiceList = availableServiceList;
	}
}
