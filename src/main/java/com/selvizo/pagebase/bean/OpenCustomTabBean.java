package com.selvizo.pagebase.bean;

/**
 * Config "ecare.ios.webview-safari.url-list": a comma-separated list of URL parts; pages whose URL
 * contains one of them open in a Custom Tab instead of the web view.
 */
public class OpenCustomTabBean {

    private String configValue;

    public String getConfigValue() {
        return configValue;
    }
}
