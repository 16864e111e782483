/*
 * Holds the NPS rating settings of a nudge as strings and small nested beans: the left and right
 * label texts, colors for selected and unselected parts, and a free-text box. Nothing here
 * converts, validates or defaults a value, so a missing key reads as null.
 */
package com.selvizo.nudges.repository.entity.resp;

/**
 * NPS settings of a nudge, read from the same ownProp JSON as NudgesConfigOwnProp. npsType is
 * "S" for a slider and "C" for clickable scores.
 */
public class NudgesConfigNps {

    private String npsType;

    private String fontSize;

    private LeftTextBean leftText;

    private RightTextBean rightText;

    private ScaleColorBean scaleColor;

    private NpsColorBean npsColor;

    /**
     * Shares its type with NudgesConfigOwnProp, so renaming a field or a serialized key there
     * changes this mapping too.
     */
    private NudgesConfigOwnProp.InputArea inputArea;

    public String getNpsType() {
        return npsType;
    }

    public String getFontSize() {
        return fontSize;
    }

    public LeftTextBean getLeftText() {
        return leftText;
    }

    public RightTextBean getRightText() {
        return rightText;
    }

    public ScaleColorBean getScaleColor() {
        return scaleColor;
    }

    public NpsColorBean getNpsColor() {
        return npsColor;
    }

    public NudgesConfigOwnProp.InputArea getInputArea() {
        return inputArea;
    }

    /**
     * Text and color string of the left label; RightTextBean has exactly the same shape for the
     * right one.
     */
    public static class LeftTextBean {

        private String content;

        private String color;

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }
    }

    public static class RightTextBean {

        private String content;

        private String color;

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * Same two fields as NpsColorBean, but a separate type, so a change to one leaves the other's
     * mapping as it is.
     */
    public static class ScaleColorBean {

        private String selection;

        private String notSelection;

        public String getSelection() {
            return selection;
        }

        public String getNotSelection() {
            return notSelection;
        }
    }

    public static class NpsColorBean {

        private String selection;

        private String notSelection;

        public String getSelection() {
            return selection;
        }

        public String getNotSelection() {
            return notSelection;
        }
    }
}
