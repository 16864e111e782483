/*
 * Result of ProfileRepository.queryLineCount: the current line count and the allowed maximum, both
 * primitive ints that read 0 until set.
 */
package com.selvizo.repository.uc.profile.entity.response;

public class LineCountResp {

    private int existingLines;
    private int maxAllowedLines;

    public int getExistingLines() {
        return existingLines;
    }

    public void setExistingLines(int existingLines) {
        this.existingLines = existingLines;
    }

    public int getMaxAllowedLines() {
        return maxAllowedLines;
    }

    public void setMaxAllowedLines(int maxAllowedLines) {
        this.maxAllowedLines = maxAllowedLines;
    }

}
