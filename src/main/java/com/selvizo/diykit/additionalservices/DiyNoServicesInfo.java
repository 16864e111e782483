package com.selvizo.diykit.additionalservices;

/**
 * 说明：diy选择增值服务页面暂无增值服务显示数据
 */
public class DiyNoServicesInfo {
}
