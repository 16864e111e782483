/*
 * Mutable holder for one entry with a name, an offer code, a relaVas string and two flags, checked
 * and showSpace. Each getter returns its field, and each setter stores its argument as given with
 * no checks. The strings stay null and the flags stay false until they are set.
 */
package com.selvizo.diykit.servicesmain;

public class DiyTitleInfo {

    private String name;
    private String offerCode;
    private String relaVas;
    private boolean checked;
    private boolean showSpace;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getRelaVas() {
        return relaVas;
    }

    public void setRelaVas(String relaVas) {
        this.relaVas = relaVas;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShowSpace() {
        return showSpace;
    }

    public void setShowSpace(boolean showSpace) {
        this.showSpace = showSpace;
    }
}
