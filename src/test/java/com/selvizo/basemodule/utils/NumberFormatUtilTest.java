package com.selvizo.basemodule.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Amounts are rounded from their decimal value, and a grouped amount keeps its display scale. */
public class NumberFormatUtilTest {

    @Test
    public void amountsRoundFromTheirDecimalValue() {
        assertEquals("2.68", NumberFormatUtil.getNumWithDigits(2.675, 2));
        assertEquals("2.68", NumberFormatUtil.numberFormatByDisplayScale(2, 2.675, 1));
        assertEquals("0.70", NumberFormatUtil.getNumWithDigitsDown(0.7f, 2));
        assertEquals("0.70", IWNumberUtil.getNumWithDigitsDown(0.7f, 2));
    }

    @Test
    public void aGroupedAmountKeepsItsDisplayScale() {
        assertEquals("1,234.50", NumberFormatUtil.numberFormatThousandByDisplayScale(2, 1234.5, 1));
    }
}
