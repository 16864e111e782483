/*
 * Formats a price string with the current currency configuration's display scale, treating
 * unparsable input as 0.
 */
package com.selvizo.basemodule.utils;

import com.selvizo.basemodule.widgets.currencysymbol.model.CurrencySymbolManager;

import java.math.BigDecimal;

public class PriceFormatUtil {

    /**
     * 格式化价格格式
     *
     * @param curString
     *
     * @return
     */
    public static String getFormatPrice(String curString) {
        float value = ParseNumberUtils.parseFloat(curString, 0);
        // The guard keeps the divisor non-zero.
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision() != 0) {
            value = value * CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision() / CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision();
        }
        // The float is widened to double before formatting, so its binary error is carried along:
        // "12.345" parses to about 12.3450003, which with round mode 1 at scale 2 gives "12.35".
        return NumberFormatUtil.numberFormatByDisplayScale(CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale(), value, CurrencySymbolManager.getInstance().getCurrencySymbol().getRoundMode());
    }

    /**
     * 获取提供精度的格式化价格格式
     *
     * @param curString
     *
     * @return
     */
    public static String getPriceByPrecision(String curString) {
        double value = ParseNumberUtils.parseDouble(curString, 0);
        // Parsing straight to double skips the float step used by the other two methods.
        return NumberFormatUtil.numberFormatByDisplayScale(CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale(), value, CurrencySymbolManager.getInstance().getCurrencySymbol().getRoundMode());
    }

    public static String getFormatDisplayPrice(String curString) {
        float value = ParseNumberUtils.parseFloat(curString, 0);
        if (CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision() != 0) {
            value = value * CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision() / CurrencySymbolManager.getInstance().getCurrencySymbol().getSavePrecision();
        }

        BigDecimal decimal = new BigDecimal(Float.toString(value));
        // This method always rounds half-up, whatever rounding mode the currency configuration
        // holds, and Float.toString first gives the float's shortest decimal text.
        return decimal.setScale(CurrencySymbolManager.getInstance().getCurrencySymbol().getDisplayScale(), BigDecimal.ROUND_HALF_UP).toString();
    }
}
