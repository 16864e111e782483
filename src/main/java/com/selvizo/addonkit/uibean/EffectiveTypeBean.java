/*
 * Holds one selectable option for a list: a display name, an effectiveType string, an absEffDate
 * string and a selected flag. All fields default to null or false until their setters run.
 */
package com.selvizo.addonkit.uibean;

public class EffectiveTypeBean {

    private String name;
    private String effectiveType;
    private String absEffDate;
    /**
     * Only stores the selection state; nothing here keeps other beans' flags in step.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(String effectiveType) {
        this.effectiveType = effectiveType;
    }

    public String getAbsEffDate() {
        return absEffDate;
    }

    public void setAbsEffDate(String absEffDate) {
        this.absEffDate = absEffDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
