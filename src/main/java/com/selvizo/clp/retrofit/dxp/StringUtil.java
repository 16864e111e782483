package com.selvizo.clp.retrofit.dxp;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class
 */
public class StringUtil {
  
  /**
   * Check if the given array contains the given value (with case-insensitive comparison).
   *
   * @param array The array
   * @param value The value to search
   * @return true if the array contains the value
   */
  public static boolean containsIgnoreCase(String[] array, String value) {
    // A null value matches only a null element. A null array throws NullPointerException.
    for (String str : array) {
      if ((value == null && str == null) ||
          (value != null && value.equalsIgnoreCase(str))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Join an array of strings with the given separator.
   *
   * @param kvp       The array of strings
   * @param separator The separator
   * @return the resulting string
   */
  public static String join(String[] kvp, String separator) {
    // Example: {"a","b","c"} with "," gives "a,b,c". Null elements are appended as "null".
    int len = kvp.length;

    if (len == 0) {
      return "";
    }

    StringBuilder out = new StringBuilder();
    out.append(kvp[0]);

    for (int i = 1; i < len; i++) {
      out.append(separator).append(kvp[i]);
    }

    return out.toString();
  }

  /**
   * Gives the same result as the array form. An empty collection gives "".
   */
  public static String join(Collection<String> list, String separator) {
    Iterator<String> iterator = list.iterator();
    StringBuilder out = new StringBuilder();
    if (iterator.hasNext()) {
      out.append(iterator.next());
    }

    while (iterator.hasNext()) {
      out.append(separator).append(iterator.next());
    }

    return out.toString();
  }
}
