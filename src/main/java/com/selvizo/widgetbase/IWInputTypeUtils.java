/*
 * Turns integer codes, as read from XML attributes or passed to the widgets' setters, into a
 * break-type string and an IWInputType value. Unknown codes fall back to "none" and NORMAL, and no
 * code produces TEXTUPPERCASE, which is reachable only through setIWInputType(IWInputType).
 */
package com.selvizo.widgetbase;

public class IWInputTypeUtils {
    /**
     * 包装断字类型
     */
    public static String packageBreakingStringType(int breakingStringType) {
        // The returned strings are the exact values the widgets compare with equals, so they must
        // match those checks.
        switch (breakingStringType) {
            case 1:
                return "average";
            case 2:
                return "sim";
            case 3:
                return "ten_eleven";
            case 4:
                return "custom";
            default:
                return "none";
        }
    }


    /**
     * 包装输入框输入的字符类型
     */
    public static IWInputType packageInputType(int inputType) {
        IWInputType intType;
        switch (inputType) {
            case 1:
                intType = IWInputType.NUMBER;
                break;
            case 2:
                intType = IWInputType.NUMBERPASSWORD;
                break;
            case 3:
                intType = IWInputType.TEXT;
                break;
            case 4:
                intType = IWInputType.TEXTPASSWORD;
                break;
            case 5:
                intType = IWInputType.NUMBERNOTFIRST;
                break;
            case 6:
                intType = IWInputType.TEXTWITHOUTNUMBER;
                break;
            case 7:
                intType = IWInputType.PHONENUMBER;
                break;
            case 8:
                intType = IWInputType.FIRSTLETTERUPPERCASE;
                break;
            case 9:
                intType = IWInputType.NUMBERONLY;
                break;
            default:
                intType = IWInputType.NORMAL;
                break;
        }
        return intType;
    }
}
