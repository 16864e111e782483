/*
 * Serializable language entry that pairs a name with a value and a selection flag; setName and
 * setValue return this for chaining, while setSelected returns nothing.
 */
package com.selvizo.basemodule.appconfig;

import java.io.Serializable;

public class AppLanguage implements Serializable {

    private String name;
    private String value;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public AppLanguage setName(String name) {
        this.name = name;
        return this;
    }

    public String getValue() {
        return value;
    }

    public AppLanguage setValue(String value) {
        this.value = value;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
