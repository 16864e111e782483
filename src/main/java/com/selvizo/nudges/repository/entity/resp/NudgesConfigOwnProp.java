/*
 * Holds the settings that vary by nudge kind, read from one JSON object: a beacon's style, color,
 * opacity and drag flag, a rating's type and icon colors, a choice question's title, options and
 * text style, and a free-text box. Gson maps JSON keys onto the private fields by field name,
 * except where @SerializedName gives another key. Nearly every value, numbers and flags included,
 * stays a string that readers must parse themselves.
 */
package com.selvizo.nudges.repository.entity.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Type-specific settings of a nudge, parsed from NudgesConfig.ownProp: the beacon style, the
 * rating, the choice list and the free-text input.
 */
public class NudgesConfigOwnProp {

    private String style;

    /** Whether the floating action can be dragged. */
    private boolean dragable;

    private String color;

    /**
     * A string, not a number; nothing here parses it, so a malformed value only shows up where a
     * caller converts it.
     */
    private String opacity;

    private String rateType;

    private RateStyle rateStyle;

    private String selectType;

    private ChoiceTitle title;

    private TextProperties textProperties;

    private InputArea inputArea;

    public String getStyle() {
        return style;
    }

    /**
     * The only setter in the class, so style is the one value a caller can replace after the JSON
     * is read; the rest stay as parsed.
     */
    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * A primitive, so it reads false, never null, when the JSON lacks the key.
     */
    public boolean isDragable() {
        return dragable;
    }

    public String getColor() {
        return color;
    }

    public String getOpacity() {
        return opacity;
    }

    public String getRateType() {
        return rateType;
    }

    public RateStyle getRateStyle() {
        return rateStyle;
    }

    public String getSelectType() {
        return selectType;
    }

    public ChoiceTitle getTitle() {
        return title;
    }

    public TextProperties getTextProperties() {
        return textProperties;
    }

    public InputArea getInputArea() {
        return inputArea;
    }

    /**
     * Icon size and colors of a rating nudge, all strings; a color can go through
     * NudgesColorUtil.parseColor, which returns a fallback for bad text.
     */
    public static class RateStyle {

        private String iconSize;

        private String activeColor;

        private String restColor;

        private String thumbsUpColor;

        private String thumbsDownColor;

        public String getIconSize() {
            return iconSize;
        }

        public String getActiveColor() {
            return activeColor;
        }

        public String getRestColor() {
            return restColor;
        }

        public String getThumbsUpColor() {
            return thumbsUpColor;
        }

        public String getThumbsDownColor() {
            return thumbsDownColor;
        }
    }

    /**
     * Question text of a choice nudge with the same style fields as TextProperties; the style
     * flags are strings, so readers compare text instead of reading booleans.
     */
    public static class ChoiceTitle {

        private String content;

        private String fontSize;

        private String color;

        private String isBold;

        private String isItalic;

        private String hasDecoration;

        private String fontFamily;

        public String getContent() {
            return content;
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
     * Style of the choice options, and the options themselves.
     */
    public static class TextProperties {

        private String fontSize;

        private String color;

        private String isBold;

        private String isItalic;

        private String hasDecoration;

        private String fontFamily;

        /**
         * May be null or empty; the getter hands out this list itself, so changes a caller makes
         * to it show in this object.
         */
        private List<String> options;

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

        public List<String> getOptions() {
            return options;
        }
    }

    /**
     * The free-text box: enabled is "true" or "false".
     */
    public static class InputArea {

        /**
         * A string, so a check written as "true".equals(enabled) treats null and any other text as
         * disabled.
         */
        private String enabled;

        private Hint hint;

        private Input input;

        public String getEnabled() {
            return enabled;
        }

        public Hint getHint() {
            return hint;
        }

        public Input getInput() {
            return input;
        }

        /**
         * Hint text of the box and its color string.
         */
        public static class Hint {

            private String content;

            /**
             * Reads the JSON key "color"; without the annotation Gson would look for a key
             * "colorX" and leave this null.
             */
            @SerializedName("color")
            private String colorX;

            public String getContent() {
                return content;
            }

            public String getColorX() {
                return colorX;
            }
        }

        public static class Input {

            private String fontSize;

            /**
             * Same "color" key mapping as Hint.colorX.
             */
            @SerializedName("color")
            private String colorX;

            private String isBold;

            private String isItalic;

            private String hasDecoration;

            private String fontFamily;

            /** NUM for a number keyboard. */
            private String format;

            /** S for a single line. */
            @SerializedName("style")
            private String styleX;

            /**
             * Row count and maxLength are strings with no parsing or range check here.
             */
            private String rows;

            private String maxLength;

            public String getFontSize() {
                return fontSize;
            }

            public String getColorX() {
                return colorX;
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

            public String getFormat() {
                return format;
            }

            /**
             * Returns the value of the JSON key "style", mapped onto styleX by its annotation.
             */
            public String getStyleX() {
                return styleX;
            }

            public String getRows() {
                return rows;
            }

            public String getMaxLength() {
                return maxLength;
            }
        }
    }
}
