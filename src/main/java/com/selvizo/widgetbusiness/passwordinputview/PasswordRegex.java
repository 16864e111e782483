package com.selvizo.widgetbusiness.passwordinputview;

import java.util.List;

/**
 * Password rule config: one regular expression per rule a password must match.
 */
public class PasswordRegex {

    private List<String> configValue;

    public List<String> getConfigValue() {
        return configValue;
    }
}
