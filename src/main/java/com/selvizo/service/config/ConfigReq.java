package com.selvizo.service.config;

/**
 * One code of a batch config query and the class its value is converted to.
 */
public class ConfigReq {

    private String configCode;
    private Class<?> targetClass;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }
}
