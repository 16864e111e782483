/*
 * Holds the response of the v2 latest-version endpoint: the target version, a download address, a
 * release date, two flags for forced and prompted updates, and an optional nested popup
 * configuration for the update dialog. It is a plain bean with no logic, and every field stays
 * null until its setter is called.
 */
package com.selvizo.service.upgradeapi.req;

public class AppVersionV2Resp {
    private String appVersion;
    private String downloadUrl;
    private String releaseDate;
    /**
     * Boxed Boolean, so null means the value was never set; unboxing it straight into a boolean
     * throws NullPointerException, so compare with Boolean.TRUE or check for null first.
     */
    private Boolean mandatoryUpdate;
    /**
     * Boxed like mandatoryUpdate, so null, false and true are three distinct states for callers to
     * handle.
     */
    private Boolean updatePrompt;
    /**
     * Null when no popup settings were provided; check it before reading any PopupConfig field.
     */
    private PopupConfig popup;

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

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Boolean getMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public void setMandatoryUpdate(Boolean mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public Boolean getUpdatePrompt() {
        return updatePrompt;
    }

    public void setUpdatePrompt(Boolean updatePrompt) {
        this.updatePrompt = updatePrompt;
    }

    public PopupConfig getPopup() {
        return popup;
    }

    public void setPopup(PopupConfig popup) {
        this.popup = popup;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it groups the dialog
     * style, image, text and button settings.
     */
    public static class PopupConfig {
        private String popupStyle;
        private String imageUrl;
        private String releaseNotes;
        private String changeLog;
        private String updateButtonText;
        /**
         * Boxed Boolean: null here is not the same as false, so decide explicitly how an unset
         * visibility is shown.
         */
        private Boolean cancelButtonVisible;
        private String cancelButtonText;
        /**
         * Same three-state rule as cancelButtonVisible applies to the close button.
         */
        private Boolean closeButtonVisible;

        public String getPopupStyle() {
            return popupStyle;
        }

        public void setPopupStyle(String popupStyle) {
            this.popupStyle = popupStyle;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getReleaseNotes() {
            return releaseNotes;
        }

        public void setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
        }

        public String getChangeLog() {
            return changeLog;
        }

        public void setChangeLog(String changeLog) {
            this.changeLog = changeLog;
        }

        public String getUpdateButtonText() {
            return updateButtonText;
        }

        public void setUpdateButtonText(String updateButtonText) {
            this.updateButtonText = updateButtonText;
        }

        public Boolean getCancelButtonVisible() {
            return cancelButtonVisible;
        }

        public void setCancelButtonVisible(Boolean cancelButtonVisible) {
            this.cancelButtonVisible = cancelButtonVisible;
        }

        public String getCancelButtonText() {
            return cancelButtonText;
        }

        public void setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
        }

        public Boolean getCloseButtonVisible() {
            return closeButtonVisible;
        }

        public void setCloseButtonVisible(Boolean closeButtonVisible) {
            this.closeButtonVisible = closeButtonVisible;
        }
    }
}
