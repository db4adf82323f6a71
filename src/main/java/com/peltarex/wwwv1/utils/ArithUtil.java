/*
 * Multiplies two doubles through BigDecimals built from their decimal strings. For example, 0.1
 * and 3 give 0.3 instead of the 0.30000000000000004 that plain double multiplication gives.
 */
package com.peltarex.wwwv1.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class ArithUtil {
    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
