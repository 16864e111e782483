/*
 * Carries the latest version number, the download link, the short and long release text, and two
 * Y/N flags. All six fields are strings that callers must interpret themselves, and each is null
 * until set.
 */
package com.selvizo.service.upgradeapi.req;

/**
 * Latest app version (old upgrade API). isForceUpdate and isPopup are "Y" or "N".
 */
public class AppUpgradeRsp {

    /**
     * Version kept as text. String order is not version order: "1.10".compareTo("1.9") is negative
     * because '1' sorts before '9' at the third character.
     */
    private String appVersion;
    private String downloadUrl;
    /**
     * Text flag rather than a boolean, so a check such as "Y".equals(value) treats null, "N" and
     * any other value alike as not set; isPopup works the same way.
     */
    private String isForceUpdate;
    private String isPopup;
    private String releaseBrief;
    private String releaseNotes;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public String getReleaseBrief() {
        return releaseBrief;
    }

    public void setReleaseBrief(String releaseBrief) {
        this.releaseBrief = releaseBrief;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }
}
