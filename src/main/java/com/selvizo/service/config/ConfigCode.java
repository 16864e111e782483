/*
 * Collects the string keys under which configuration values are queried and cached; ConfigService
 * loads the promotion base URL, DMC URL and prefix keys at startup.
 */
package com.selvizo.service.config;

public class ConfigCode {

    // 语言信息
    public static final String CONFIG_CODE_LANGUAGE = "ecare.content.lang";

    // ecare中default prefix值
    public static final String CONFIG_CODE_PREFIX = "webs.ecare.prefix.default";

    // ecare promotion 系统地址
    public static final String CONFIG_CODE_PROMITION_BASEURL = "webs.ecare.promition.baseUrl";

    // DMC服务器地址
    public static final String CONFIG_CODE_DMC_URL = "ecare.dmc.rest.public.url";

    // 币种
    public static final String CONFIG_CODE_CURRENCY = "spi.common.currency-type";


}
