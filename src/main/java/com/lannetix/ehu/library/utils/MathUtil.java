package com.lannetix.ehu.library.utils;

import java.math.BigDecimal;

/**
 * Double 计算精度会丧失，
 * 需要用 BigDecimal来完成 保证计算精度
 */
public class MathUtil {
    //默认的 除法计算 小数位
    private static final int DEF_DIV_SCALE = 10;
    public static final String ZERO = "0";

    /**
     * 加法运算
     *
     * @param d1
     * @param d2
     * @return
     */
    public static double add(double d1, double d2) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its binary expansion. add(0.1, 0.2) returns 0.3, not 0.30000000000000004.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return (bd1.add(bd2)).doubleValue();
    }

    /**
     * 加法运算
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String add(String s1, String s2) {
        // The String overloads throw NumberFormatException for text that is not a decimal number.
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return (bd1.add(bd2)).toString();
    }

    /**
     * 减法运算
     *
     * @param d1
     * @param d2
     * @return
     */
    public static double sub(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return (bd1.subtract(bd2)).doubleValue();
    }

    public static void main(String[] args) {
        // Prints 38.624, the exact product of 10.88 and 3.55.
        System.out.println(mul(10.88, 3.55));
    }

    /**
     * 乘法运算
     *
     * @param d1
     * @param d2
     * @return
     */
    public static double mul(double d1, double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return (bd1.multiply(bd2)).doubleValue();
    }

    /**
     * 乘法运算
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String mul(String s1, String s2) {
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return (bd1.multiply(bd2)).toString();
    }

    /**
     * 将字符串转double 并且保留 n 位小数
     *
     * @param s1
     * @param decimal 保留n 位小数
     * @return
     */
    public static String stringToDoubleByDecimal(String s1, int decimal) {
        s1 = StringUtil.getNotNullZero(s1);
        BigDecimal bd = new BigDecimal(s1);
        // ("1.235", 2) gives "1.24". A larger scale pads with zeros.
        bd = bd.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }

    public static String stringToDouble(String s1) {
        s1 = StringUtil.getNotNullZero(s1);
        BigDecimal bd = new BigDecimal(s1);
        return bd.toString();
    }


    /**
     * 除法运算(精确)
     * 使用默认的小数位 DEF_DIV_SCALE
     * 当发生除不尽时，四舍五入 保留 DEF_DIV_SCALE 位小数
     *
     * @param d1 被除数
     * @param d2 除数
     * @return
     */
    public static double div(double d1, double d2) {
        return div(d1, d2, DEF_DIV_SCALE);
    }


    /**
     * 除法运算 [当发生除不尽时，四舍五入]
     *
     * @param d1    被除数
     * @param d2    除数
     * @return
     */
    public static String div(String d1, String d2) {
        return div(d1, d2, DEF_DIV_SCALE);
    }

    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Throws ArithmeticException when v2 is zero. With the default scale of 10, div("10", "3")
        // gives "3.3333333333".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 除法运算
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 精度，小数位
     * @return
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供 double 的四舍五入功能
     *
     * @param v
     * @param scale 精度，小数位
     * @return
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale only rounds: round(2.345, 2) gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
