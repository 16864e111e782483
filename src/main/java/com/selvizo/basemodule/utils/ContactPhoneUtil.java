package com.selvizo.basemodule.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Normalises phone numbers read from the contacts provider.
 */
public class ContactPhoneUtil {

    private ContactPhoneUtil() {
    }

    /**
     * Keeps only the digits, e.g. "+60 12-345 6789" gives "60123456789"; null gives "".
     */
    public static String getNumberString(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Drops repeated numbers, keeping the first occurrence and the order; null gives an empty
     * list.
     */
    public static List<String> removeRepeat(List<String> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
