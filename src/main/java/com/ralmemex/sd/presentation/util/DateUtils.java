/*
 * Converts year-month-day text to other formats or to its parts. Every method parses with the same
 * pattern through a new SimpleDateFormat per call, so no formatter is shared between calls. A
 * parse failure never throws to the caller: formatDate returns its input, and the part getters
 * fall back to the current date.
 */
package com.ralmemex.sd.presentation.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期文字的转换，输入都是 年-月-日（月、日可以不补零，如 2016-5-6）
 */
public class DateUtils {

    /**
     * Single-digit months and days parse because SimpleDateFormat is lenient by default and
     * accepts "2016-5-6".
     */
    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * 把 年-月-日 转成 pattern 的格式，如 ("2016-5-6","yyyyMMdd") 得到 20160506；
     * 不是日期的文字原样返回
     */
    public static String formatDate(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat(PATTERN).parse(date);
            return new SimpleDateFormat(pattern).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a ParseException the caller gets the input unchanged, so the result is not
            // guaranteed to match pattern.
            return date;
        }
    }

    public static int getYear(String date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /**
     * 月份从 1 开始（DatePickerDialog 要的是从 0 开始，调用处自己减 1）
     */
    public static int getMonth(String date) {
        // Calendar.MONTH counts from 0: "2016-5-6" yields 4, returned as 5.
        return toCalendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(String date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 解析失败时是今天，选择日期的对话框就从今天开始
     */
    private static Calendar toCalendar(String date) {
        // Starts at the current time, which stays in place when parsing fails.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(PATTERN).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
