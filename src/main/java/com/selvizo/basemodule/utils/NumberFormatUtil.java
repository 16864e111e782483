/*
 * Turns numbers and numeric strings into fixed-scale decimal text with BigDecimal, using half-up,
 * down or up rounding as each method picks. Some methods read the current currency configuration
 * from CurrencySymbolManager for rounding mode, symbol and symbol placement, and one string method
 * reads the selected language to swap decimal and grouping separators. Grouped output uses an
 * English-locale NumberFormat, and getFormatSize turns a byte count into a Byte, KB, MB, GB or TB
 * label.
 */
package com.selvizo.basemodule.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.basemodule.manager.LanguageManager;
import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatUtil {

    /**
     * 格式化数据，最多返回digits位小数
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigits(String num, int digits) {
        if (num == null) {
            return "";
        }
        String value;
        // When the selected language contains "es", "." is treated as grouping and "," as the
        // decimal mark: "1.234,5" becomes "1234.5", is rounded, and with 2 digits comes back as
        // "1234,50". Otherwise commas are dropped, so "1,234.5" gives "1234.50".
        if (LanguageManager.getInstance().getSelectLanguage().contains("es")) {
            value = num.replace(".", "");
            value = value.replace(",", ".");
        } else {
            value = num.replace(",", "");
        }
        // Text that still is not a number is returned exactly as passed in, not as the cleaned
        // value.
        if (!isNum(value)) {
            return num;
        }
        BigDecimal decimal = new BigDecimal(value.replace(",", ""));
        // setScale pads as well as rounds, so the result always has exactly digits decimals, e.g.
        // "2" gives "2.00".
        String numWithDegits = decimal.setScale(digits, BigDecimal.ROUND_HALF_UP).toString();
        if (LanguageManager.getInstance().getSelectLanguage().contains("es")) {
            numWithDegits = numWithDegits.replace(".", ",");
        }
        return numWithDegits;
    }

    /**
     * 格式化数据，最多返回digits位小数
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigits(int num, int digits) {
        // An int has scale 0, so with a non-negative digits value this only appends zeros: 5 with
        // 2 digits gives "5.00".
        BigDecimal decimal = new BigDecimal(num);
        return decimal.setScale(digits, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 格式化数据，最多返回digits位小数，并截断
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigitsDown(int num, int digits) {
        BigDecimal decimal = BigDecimal.valueOf(num);
        return decimal.setScale(digits, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 格式化数据，最多返回digits位小数
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigits(double num, int digits) {
        // valueOf uses the double's shortest decimal string, so 2.675 rounds to "2.68".
        BigDecimal decimal = BigDecimal.valueOf(num);
        return decimal.setScale(digits, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 格式化数据，最多返回digits位小数
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigits(long num, int digits) {
        BigDecimal decimal = new BigDecimal(num);
        return decimal.setScale(digits, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 格式化数据，最多返回digits位小数，并截断
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigitsDown(long num, int digits) {
        BigDecimal decimal = BigDecimal.valueOf(num);
        return decimal.setScale(digits, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 格式化数据，最多返回digits位小数
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigits(float num, int digits) {
        try {
            // new BigDecimal(float) keeps the exact binary value, so 2.675f, really 2.67499995...,
            // rounds to "2.67" at 2 digits; NaN or infinity throw and give the fixed "0.00"
            // whatever digits is.
            BigDecimal decimal = new BigDecimal(num);
            return decimal.setScale(digits, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            /**
             * 如出现异常默认返回 0.00
             */
            return "0.00";
        }
    }

    /**
     * 格式化数据，最多返回digits位小数，并截断
     *
     * @param num
     * @param digits
     * @return
     */

    public static String getNumWithDigitsDown(float num, int digits) {
        try {
            // Float.toString gives the float's shortest decimal string: 0.7f becomes "0.7",
            // which truncates to "0.70" at 2 digits.
            BigDecimal decimal = new BigDecimal(Float.toString(num));
            // Truncation goes toward zero, so -1.239f gives "-1.23".
            return decimal.setScale(digits, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception e) {
            /**
             * 如出现异常默认返回 0.00
             */
            return "0.00";
        }
    }

    /**
     * 把数值转换成带，的千分位数
     *
     * @param num
     * @return
     */

    public static String number2Thousand(String num) {
        /** 防止空值和非法值 **/
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        // Null or empty input becomes "0", and text isNum rejects is returned unchanged.
        num = StringUtils.isEmpty(num) ? "0" : num;
        // The English format groups by thousands and keeps at most three fraction digits, dropping
        // trailing zeros: "1234.50" gives "1,234.5".
        return isNum(num) ? nf.format(Double.parseDouble(num)) : num;
    }

    /**
     * 按照精度格式化数值
     * @param displayScale
     * @param value
     * @param roundingMode
     * @return
     */
    public static String numberFormatByDisplayScale(int displayScale, double value, int roundingMode) {
        // Mode 1 = HALF_UP, 2 = DOWN, 3 = UP. Any other mode leaves the value unrounded, e.g. 0.1
        // prints "0.1".
        BigDecimal bd = BigDecimal.valueOf(value);

        if (roundingMode == 1) {
            bd = bd.setScale(displayScale, RoundingMode.HALF_UP);
        }

        if (roundingMode == 2) {
            bd = bd.setScale(displayScale, RoundingMode.DOWN);
        }

        if (roundingMode == 3) {
            bd = bd.setScale(displayScale, RoundingMode.UP);
        }

        return bd.toString();
    }
    public static String numberFormatByDisplayScale(int displayScale, String value) {
        BigDecimal bd = null;
        // Empty or null text counts as zero; otherwise commas are stripped and the rest must
        // parse, since a NumberFormatException from BigDecimal is not caught here.
        if (TextUtils.isEmpty(value)) {
            bd = new BigDecimal(0);
        } else {
            value = value.replace(",", "");
            bd = new BigDecimal(value);
        }

        // Rounding follows the current currency configuration with the same mapping as the double
        // overload; any other mode keeps the input's own scale, so "12.345" stays "12.345".
        int roundingMode = CurrencySymbolManager.getInstance().getCurrencySymbol().getRoundMode();

        if (roundingMode == 1) {
            bd = bd.setScale(displayScale, RoundingMode.HALF_UP);
        }

        if (roundingMode == 2) {
            bd = bd.setScale(displayScale, RoundingMode.DOWN);
        }

        if (roundingMode == 3) {
            bd = bd.setScale(displayScale, RoundingMode.UP);
        }

        return bd.toString();
    }
    /**
     * 按照精度格式化千差分数值
     *
     * @param displayScale
     * @param value
     * @param roundingMode
     * @return
     */
    public static String numberFormatThousandByDisplayScale(int displayScale, double value, int roundingMode) {
        // Uses the same mode mapping as numberFormatByDisplayScale before grouping.
        BigDecimal bd = BigDecimal.valueOf(value);

        if (roundingMode == 1) {
            bd = bd.setScale(displayScale, RoundingMode.HALF_UP);
        }

        if (roundingMode == 2) {
            bd = bd.setScale(displayScale, RoundingMode.DOWN);
        }

        if (roundingMode == 3) {
            bd = bd.setScale(displayScale, RoundingMode.UP);
        }

        // Grouping keeps the display scale: 1234.5 with scale 2 gives "1,234.50".
        NumberFormat nf = NumberFormat.getInstance(Locale.ENGLISH);
        nf.setMinimumFractionDigits(Math.max(displayScale, 0));
        // The maximum is never below three, so an unrounded value keeps up to three fraction
        // digits: 1.5 with scale 0 and an unmatched mode gives "1.5".
        nf.setMaximumFractionDigits(Math.max(displayScale, 3));
        return nf.format(bd);
    }

    /**
     * 判断number是数字
     *
     * @param num
     * @return
     */

    public static boolean isNum(String num) {
        try {
            // Accepts whatever the BigDecimal string constructor accepts, including "+1" and
            // "1e3"; null, "", "1,000" and text with spaces all throw and return false.
            new BigDecimal(num);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 按金额配置格式化价格
     * 示例 $ 100 1,00 USD
     *
     * @param isSplit，是否显示千分位
     * @param value
     * @return
     */

    public static String getCurrencyValue(boolean isSplit, String value) {
        if (isSplit) {
            // Grouping runs on the raw text first, so "1234.5" becomes "1,234.5" before the symbol
            // is attached.
            value = number2Thousand(value);
        }
        LogUtils.d("CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()" + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "/");
        LogUtils.d("CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()" + "front" + "/");
        // "front" puts the symbol before the amount with a space, e.g. "$ 1,234.5"; any other
        // placement value puts it after, e.g. "1,234.5 $".
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
            return CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + " " + value;
        } else {
            return value + " " + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        }
    }

    /**
     * 按金额配置格式化价格
     * 示例 $ 100 1,00 USD
     *
     * @param isSplit，是否显示千分位
     * @param value
     * @return
     */

    public static String getCurrencyValue(boolean isSplit, boolean needSpace, String value) {
        if (isSplit) {
            value = number2Thousand(value);
        }
        LogUtils.d("CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()" + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + "/");
        LogUtils.d("CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol()" + "front" + "/");
        // Same placement rule as the two-argument overload; with needSpace false the parts are
        // joined directly, e.g. "$1,234.5".
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSymbolDisplay().equals("front")) {
            return CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol() + (needSpace ? " " : "") + value;
        } else {
            return value + (needSpace ? " " : "") + CurrencySymbolManager.getInstance().getCurrencySymbol().getCurrencySymbol();
        }
    }

    public static String getFormatSize(double size) {
        // Each unit step divides by 1024, and the first quotient below 1 picks the unit: 1536
        // bytes gives kiloByte 1.5 and "1.50KB", while 512 bytes stops here as "512.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Values of 1024 GB or more stay in TB with no larger unit, e.g. 2048 TB prints
        // "2048.00TB".
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
