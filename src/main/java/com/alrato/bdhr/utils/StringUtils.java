/*
 * Formats money strings with thousands grouping and two decimals, using BigDecimal so no float
 * rounding creeps in.
 */
package com.alrato.bdhr.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 字符串格式化
 */
public class StringUtils {

    /** 金额保留两位小数、千分位分隔："12345.6" → "12,345.60"；不是数字时原样返回 */
    public static String decimalFormatMoney(String money) {
        // A null amount shows as zero, unlike non-numeric text, which comes back as given.
        if (money == null) {
            return "0.00";
        }
        try {
            BigDecimal value = new BigDecimal(money.trim());
            // DecimalFormat rounds half-even: "1.005" becomes "1.00" but "1.015" becomes "1.02".
            return new DecimalFormat("#,##0.00").format(value);
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
