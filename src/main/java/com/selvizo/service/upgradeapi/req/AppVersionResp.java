package com.selvizo.service.upgradeapi.req;

/**
 * Response of the app version information query; releaseBrief is the text shown for the
 * installed version.
 */
public class AppVersionResp {

    private String releaseBrief;

    public String getReleaseBrief() {
        return releaseBrief;
    }

    public void setReleaseBrief(String releaseBrief) {
        this.releaseBrief = releaseBrief;
    }
}
