/*
 * Rounds doubles half-up to two decimals through BigDecimal, optionally dividing by 100 or 1000
 * first, and formats rounded integers with zero padding. Each method works alone, except
 * getGoundHelfUpWithSM, which delegates to getGoundHelfUp.
 */
package com.ralmemex.sd.presentation.util;

import java.math.BigDecimal;

public class NumUtils {

    /**
     * 标准的保留两位小数
     */
    public static double getDefaultGoundHelfUp(double number) {
        // new BigDecimal(double) keeps the exact binary value, so 1.005, stored as 1.00499999...,
        // rounds to 1.0 rather than 1.01. NaN or infinity throws NumberFormatException.
        BigDecimal bigNumber = new BigDecimal(number);
        return bigNumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() ;
    }


    /**
     * 标准的保留两位小数
     * 转成分储存
     */
    public static double getGoundHelfUp(double number) {
        // Divides by 100 before rounding: 12345 becomes 123.45.
        BigDecimal bigNumber = new BigDecimal(number / 100);
        return bigNumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() ;
    }

    /**
     * 标准的保留两位小数
     * 转成厘储存
     */
    public static double getGoundHelfUpWith1000(double number) {
        // Divides by 1000 before rounding: 12346 becomes 12.346, then 12.35.
        BigDecimal bigNumber = new BigDecimal(number / 1000);
        return bigNumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() ;
    }


    /**
     * 标准的保留两位小数
     */
    public static double getGoundHelfUpWithout100(double number) {
        BigDecimal bigNumber = new BigDecimal(number);
        return bigNumber.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() ;
    }

    /**
     * 标准的保留两位小数  (科学计算法)
     */
    public static double getGoundHelfUpWithSM(double number) {


        BigDecimal bigNumber = new BigDecimal(number);

        // Parsing the exact plain string returns the same double, so the result equals
        // getGoundHelfUp(number), which divides by 100.
        double newNum = Double.parseDouble(bigNumber.toPlainString());

        return getGoundHelfUp(newNum);
    }

    /**
     * 四舍五入取整，不足length位时左侧补0
     */
    public static String getNumber(double number,int length) {
        StringBuffer sb = new StringBuffer();
        BigDecimal bigNumber = new BigDecimal(number);

        String value = bigNumber.setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();


        // Only pads, never truncates. 7.5 with length 3 gives "008", while 12345 with length 3
        // stays "12345".
        if (value.length()<length){
            int addNumber = length - value.length();
            for (int i=0;i<addNumber;i++){
                sb.append("0");
            }
        }
        sb.append(value);
        return sb.toString();
    }
}
