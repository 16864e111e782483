/*
 * Callback that receives the single boolean outcome of a regex check.
 */
package com.selvizo.widgetbase.commoninput;

public interface CommonInputRegexListener {
    void onRegexResult(boolean isSuccess);
}
