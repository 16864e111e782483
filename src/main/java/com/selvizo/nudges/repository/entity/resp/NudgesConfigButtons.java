/*
 * Describes a nudge's action buttons: one shared layout (type and alignment) and a list of
 * buttons, each combining text styling, a fill-and-border style and a click action. All values are
 * raw strings nested in static classes, which can be created without an outer instance. Absent
 * parts stay null, so getLayout, getButtonList and each button's getters may return null.
 */
package com.selvizo.nudges.repository.entity.resp;

import java.util.List;

/**
 * The action buttons of a nudge, parsed from NudgesConfig.buttons.
 */
public class NudgesConfigButtons {

    private Layout layout;

    /**
     * The list stays null until filled, so callers must check it before iterating.
     */
    private List<ButtonList> buttonList;

    public Layout getLayout() {
        return layout;
    }

    public List<ButtonList> getButtonList() {
        return buttonList;
    }

    /**
     * How the buttons are arranged.
     */
    public static class Layout {

        /**
         * type and align are raw strings and may be null when the layout omits them.
         */
        private String type;

        private String align;

        public String getType() {
            return type;
        }

        public String getAlign() {
            return align;
        }
    }

    /**
     * One button: its text, look and action.
     */
    public static class ButtonList {

        /**
         * Any of text, buttonStyle and action can be null for a button whose data omits that part.
         */
        private Text text;

        private ButtonStyle buttonStyle;

        private Action action;

        public Text getText() {
            return text;
        }

        public ButtonStyle getButtonStyle() {
            return buttonStyle;
        }

        public Action getAction() {
            return action;
        }

        /**
         * Holds the same text fields as NudgesConfigBody, so one text-styling routine can serve
         * both; sizes, colors and the flags stay raw strings.
         */
        public static class Text {

            private String content;

            private String textAlign;

            private String fontSize;

            private String color;

            private String isBold;

            private String isItalic;

            private String hasDecoration;

            private String fontFamily;

            public String getContent() {
                return content;
            }

            public String getTextAlign() {
                return textAlign;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getColor() {
                return color;
            }

            public String getIsBold() {
                return isBold;
            }

            public String getIsItalic() {
                return isItalic;
            }

            public String getHasDecoration() {
                return hasDecoration;
            }

            public String getFontFamily() {
                return fontFamily;
            }
        }

        /**
         * Like NudgesConfigBorder, radiusConfigType chooses between one radius for every corner
         * (all) and a separate value per corner (topLeft to bottomLeft), and only the chosen group
         * applies.
         */
        public static class ButtonStyle {

            private String fillType;

            private String fillColor;

            private String icon;

            private String borderStyle;

            private String borderColor;

            private String borderWidth;

            private String radiusConfigType;

            private String all;

            private String topLeft;

            private String topRight;

            private String bottomRight;

            private String bottomLeft;

            public String getFillType() {
                return fillType;
            }

            public String getFillColor() {
                return fillColor;
            }

            public String getIcon() {
                return icon;
            }

            public String getBorderStyle() {
                return borderStyle;
            }

            public String getBorderColor() {
                return borderColor;
            }

            public String getBorderWidth() {
                return borderWidth;
            }

            public String getRadiusConfigType() {
                return radiusConfigType;
            }

            public String getAll() {
                return all;
            }

            public String getTopLeft() {
                return topLeft;
            }

            public String getTopRight() {
                return topRight;
            }

            public String getBottomRight() {
                return bottomRight;
            }

            public String getBottomLeft() {
                return bottomLeft;
            }
        }

        /**
         * What a click does: the action type, the page to open (url, urlJumpType) and the
         * named action to invoke, such as SUBMIT_FEEDBACK.
         */
        public static class Action {

            /**
             * Same shape as NudgesConfigDismissButton.Action; which of url, urlJumpType and
             * invokeAction matter depends on type, so the others may be null.
             */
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
}
