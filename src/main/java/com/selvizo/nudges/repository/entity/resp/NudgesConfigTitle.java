/*
 * Holds a nudge's title text with its alignment, font size, color, font family and three style
 * flags, all as strings. The flags stay text, so a reader must compare them with a literal instead
 * of treating them as booleans, and absent keys read as null.
 */
package com.selvizo.nudges.repository.entity.resp;

/**
 * Title text of a nudge and its style, parsed from NudgesConfig.title. The flags are "Y" or "N".
 */
public class NudgesConfigTitle {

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
