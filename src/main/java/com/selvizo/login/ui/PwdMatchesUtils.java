package com.selvizo.login.ui;

/**
 * The password rule of the sign-up and reset pages: at least 8 characters, with at least one
 * letter, one digit and one symbol, and no spaces.
 */
public class PwdMatchesUtils {

    private static final int MIN_LENGTH = 8;

    private PwdMatchesUtils() {
    }

    public static boolean isPwdMatch(String password) {
        if (password == null || password.length() < MIN_LENGTH) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        boolean hasSymbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isWhitespace(c)) {
                return false;
            }
            if (Character.isLetter(c)) {
                hasLetter = true;
            } else if (Character.isDigit(c)) {
                hasDigit = true;
            } else {
                hasSymbol = true;
            }
        }
        return hasLetter && hasDigit && hasSymbol;
    }
}
