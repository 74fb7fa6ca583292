/*
 * Formats a count of seconds as a zero-padded HH:mm:ss string, dropping any whole days.
 */
package com.ralmemex.sd.presentation.util;

public class TimeUtils {

    /**
     * 将秒数格式化为 HH:mm:ss，整天部分不计入小时
     */
    public static String getTimeStr(int secs) {
        String str = "00:00:00";
        // Zero returns the preset string. Otherwise whole days are removed first, so 90061 seconds
        // (1 day, 1h 1m 1s) gives "01:01:01".
        if (secs != 0) {
            int day = secs / 86400;
            int hour = (secs - 86400 * day) / 3600;
            int minute = (secs - 86400 * day - hour * 3600) / 60;
            int second = secs - 86400 * day - hour * 3600 - minute * 60;
            StringBuffer sb = new StringBuffer();
            if (10 > hour) {
                sb.append("0");
            }
            sb.append(hour).append(":");
            if (10 > minute) {
                sb.append("0");
            }
            sb.append(minute).append(":");
            if (10 > second) {
                sb.append("0");
            }
            sb.append(second);
            str = sb.toString();
        }
        return str;
    }
}
