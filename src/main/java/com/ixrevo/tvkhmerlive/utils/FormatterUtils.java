/*
 * Shared number formatters with digit grouping and zero to two decimals, plus regex and
 * replacement pairs meant for String.replaceAll.
 */
package com.ixrevo.tvkhmerlive.utils;

import java.text.DecimalFormat;

public class FormatterUtils {
    /**
     * Up to two optional decimals: 1234567.891 gives "1,234,567.89" and 1.5 gives "1.5".
     */
    public static DecimalFormat formatter = new DecimalFormat("#,###,##0.##");
    public static DecimalFormat formatter0Digit = new DecimalFormat("#,###,##0");
    public static DecimalFormat formatter1Digit = new DecimalFormat("#,###,##0.0");
    public static DecimalFormat formatter2Digit = new DecimalFormat("#,###,##0.00");
    public static DecimalFormat formatterPercent = new DecimalFormat("#,###,###");
    public static String[] regFormatCard = {"\\b(\\d{4})(\\d{2})(\\d{6})(\\d{4})", "$1 $2XX XXXX $4"}; // -> 0000 00XX XXXX 0000
    /**
     * Index 0 is the pattern and index 1 the replacement; "5551234567" becomes "555-123-4567".
     */
    public static String[] regFormatPhone = {"\\b(\\d{3})(\\d{3})(\\d{4})", "$1-$2-$3"};
}
