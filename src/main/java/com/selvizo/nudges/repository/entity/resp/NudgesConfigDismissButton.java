package com.selvizo.nudges.repository.entity.resp;

/**
 * The close button of a nudge, parsed from NudgesConfig.dismissButton.
 */
public class NudgesConfigDismissButton {

    /** 1 for a button on a filled circle. */
    private String type;

    private IconStyle iconStyle;

    /** Color of the circle of a filled button. */
    private String filledColor;

    /** Seconds until the nudge closes by itself; 0 means it stays open. */
    private int autoCloseDuration;

    private Action action;

    public String getType() {
        return type;
    }

    public IconStyle getIconStyle() {
        return iconStyle;
    }

    public String getFilledColor() {
        return filledColor;
    }

    public int getAutoCloseDuration() {
        return autoCloseDuration;
    }

    public Action getAction() {
        return action;
    }

    /**
     * The close icon: its size in dp and its color.
     */
    public static class IconStyle {

        private String iconSize;

        private String iconColor;

        public String getIconSize() {
            return iconSize;
        }

        public String getIconColor() {
            return iconColor;
        }
    }

    /**
     * What a click does: the action type, the page to open (url, urlJumpType) and the
     * named action to invoke.
     */
    public static class Action {

        private String type;

        private String url;

        private String urlJumpType;

        private String invokeAction;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlJumpType() {
            return urlJumpType;
        }

        public String getInvokeAction() {
            return invokeAction;
        }
    }
}
