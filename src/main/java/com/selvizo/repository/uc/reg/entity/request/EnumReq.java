package com.selvizo.repository.uc.reg.entity.request;

/**
 * A selectable value: the code sent to the server and the name shown for it.
 */
public class EnumReq {
    private String code;
    private String name;

    public EnumReq(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
