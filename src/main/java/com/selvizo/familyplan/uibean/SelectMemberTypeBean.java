/*
 * Pairs a name string with an int type that defaults to 0; no validation is done.
 */
package com.selvizo.familyplan.uibean;

public class SelectMemberTypeBean {

    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
