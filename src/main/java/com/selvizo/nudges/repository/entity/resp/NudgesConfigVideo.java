/*
 * Holds a nudge's video settings as read-only strings: the video URL, a cover image URL and the
 * same width and padding fields as NudgesConfigImage. No getter converts or defaults a value, so a
 * missing key reads as null and number strings must be parsed by the caller.
 */
package com.selvizo.nudges.repository.entity.resp;

/**
 * Video of a nudge, parsed from NudgesConfig.video. Width and paddings are number strings.
 */
public class NudgesConfigVideo {

    private String videoUrl;

    private String coverImageUrl;

    private String width;

    private String paddingSpace;

    private String paddingLeft;

    private String paddingTop;

    private String paddingRight;

    private String paddingBottom;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getWidth() {
        return width;
    }

    public String getPaddingSpace() {
        return paddingSpace;
    }

    public String getPaddingLeft() {
        return paddingLeft;
    }

    public String getPaddingTop() {
        return paddingTop;
    }

    public String getPaddingRight() {
        return paddingRight;
    }

    public String getPaddingBottom() {
        return paddingBottom;
    }
}
