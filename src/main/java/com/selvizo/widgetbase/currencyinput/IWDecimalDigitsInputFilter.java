package com.selvizo.widgetbase.currencyinput;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts only a plain decimal amount with at most digitsBeforeDecimal integer digits and
 * digitsAfterDecimal fraction digits, e.g. with (5, 2) "12345.67" is allowed but "123456" and
 * "1.234" are rejected. With digitsAfterDecimal 0 no decimal point is allowed. An edit that would
 * break the rule is refused and the text stays as it was.
 */
public class IWDecimalDigitsInputFilter implements InputFilter {

    private final int digitsBeforeDecimal;
    private final int digitsAfterDecimal;

    public IWDecimalDigitsInputFilter(int digitsBeforeDecimal, int digitsAfterDecimal) {
        this.digitsBeforeDecimal = Math.max(digitsBeforeDecimal, 1);
        this.digitsAfterDecimal = Math.max(digitsAfterDecimal, 0);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder result = new StringBuilder(dest.length() - (dend - dstart) + (end - start));
        result.append(dest, 0, dstart);
        result.append(source, start, end);
        result.append(dest, dend, dest.length());
        return isValid(result.toString()) ? null : "";
    }

    private boolean isValid(String text) {
        if (text.isEmpty()) {
            return true;
        }
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        if (integerPart.length() > digitsBeforeDecimal || !isDigits(integerPart)) {
            return false;
        }
        if (point < 0) {
            return true;
        }
        if (digitsAfterDecimal == 0) {
            return false;
        }
        String fraction = text.substring(point + 1);
        return fraction.length() <= digitsAfterDecimal && isDigits(fraction);
    }

    private static boolean isDigits(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
