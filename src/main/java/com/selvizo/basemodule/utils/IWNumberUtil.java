package com.selvizo.basemodule.utils;

import java.math.BigDecimal;

public class IWNumberUtil {

    /**
     * 四舍五入保留指定位数
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
        public static String getNumWithDigits(int num, int currency) {
            // Scale is 0 before setScale, so (5, 2) gives "5.00". A negative scale rounds left of
            // the point: (15, -1) gives "2E+1".
            BigDecimal b = new BigDecimal(num);
            b = b.setScale(currency, BigDecimal.ROUND_HALF_UP);
            return b.toString();
        }

    /**
     * 舍去多余位数
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
    public static String getNumWithDigitsDown(int num, int currency) {
        BigDecimal b = BigDecimal.valueOf(num);
        b = b.setScale(currency, BigDecimal.ROUND_DOWN);
        return b.toString();
    }

    /**
     * 四舍五入保留指定位数
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
    public static String getNumWithDigits(long num, int currency) {
        BigDecimal b = new BigDecimal(num);
        b = b.setScale(currency, BigDecimal.ROUND_HALF_UP);
        return b.toString();
    }

    /**
     * 舍去多余位数
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
    public static String getNumWithDigitsDown(long num, int currency) {
        BigDecimal b = BigDecimal.valueOf(num);
        b = b.setScale(currency, BigDecimal.ROUND_DOWN);
        return b.toString();
    }


    /**
     * 四舍五入保留指定位数，非法数值（如 NaN、无穷大）时返回 "0.00"
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
    public static String getNumWithDigits(float num, int currency) {
        try {
            // new BigDecimal(float) keeps the exact binary value. NaN and infinities throw, hence
            // "0.00" whatever currency is.
            BigDecimal b = new BigDecimal(num);
            b = b.setScale(currency, BigDecimal.ROUND_HALF_UP);
            return b.toString();
        }catch (Exception e){
            return "0.00";
        }


    }

    /**
     * 舍去多余位数，非法数值（如 NaN、无穷大）时返回 "0.00"
     *
     * @param num
     * @param currency 小数位数
     * @return
     */
    public static String getNumWithDigitsDown(float num, int currency) {
        return NumberFormatUtil.getNumWithDigitsDown(num, currency);
    }

    /**
     * 是否是数字
     *
     * @param number
     * @return
     */
    public static boolean isNum(String number) {
        try {
            // Accepts signs and exponents such as "-1.5e3"; null and surrounding spaces land in
            // the catch and give false.
            new BigDecimal(number);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Long parserLong(String value) {
        try {
            // Null, non-numeric and out-of-range input all return 0, so 0 also means "could not
            // parse".
            return Long.parseLong(value);
        } catch (NumberFormatException n) {
            return 0L;
        }
    }

}
