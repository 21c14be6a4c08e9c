/*
 * Does decimal arithmetic and rounding on doubles by building each BigDecimal from
 * Double.toString, then turns the result back into a double. All rounding is half-up. mul adds a
 * rounding pass through retain, two places by default.
 */
package com.tt.travel_and.own.util;

import java.math.BigDecimal;

/**
 * 解决精度丢失的问题
 *
 */

public class DoubleUtils {

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param value 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double value, int scale) {
        // Going through Double.toString keeps the short decimal form. 2.675 becomes exactly 2.675
        // and rounds to 2.68, whereas new BigDecimal(2.675) would hold 2.67499… and give 2.67.
        BigDecimal b1 = new BigDecimal(Double.toString(value));
        BigDecimal b2 = new BigDecimal(Double.toString(1));
        // Dividing by 1 only applies the scale and half-up rounding. For example, round(1.005, 2)
        // gives 1.01.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 精确的减法
     */
    public static double subtract(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 精确的加法
     */
    public static double add(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 保留两位小数，四舍五入
     *
     * @param reValue 需要保留的数
     * @return 保留后的结果
     */
    public static double retain(double reValue) {
        BigDecimal bg = new BigDecimal(Double.toString(reValue));
        reValue = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return reValue;
    }

    /**
     * 保留指定位数小数，四舍五入
     *
     * @param reValue 需要保留的数
     * @param scale   需要保留几位小数
     * @return 保留后的结果
     */
    public static double retain(double reValue, int scale) {
        BigDecimal bg = new BigDecimal(Double.toString(reValue));
        reValue = bg.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
        return reValue;
    }


    /**
     * 精确的乘法，结果保留两位小数四舍五入
     */
    public static double mul(double value1, double value2) {
        return mul(value1, value2, 2);
    }

    /**
     * 精确的乘法
     */
    public static double mul(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // The exact product is turned into a double and then rounded again through retain. For
        // example, mul(0.1, 3) multiplies exactly to 0.3 and then rounds to 0.3.
        return retain(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 双精度转int（截断小数部分）
     */
    public static int doubleToInt(double value) {
        // The cast cuts off toward zero, so 2.9 gives 2 and -2.7 gives -2.
        return (int) value;
    }

    /**
     * 精确的除法
     */
    public static double div(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException. For example, div(10,
        // 3, 2) gives 3.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
