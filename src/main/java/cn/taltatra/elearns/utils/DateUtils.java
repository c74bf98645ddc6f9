/*
 * Formats millisecond timestamps with SimpleDateFormat in the China locale and the default time
 * zone.
 */
package cn.taltatra.elearns.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 当天日期, 如 2018-06-01
     */
    public static String getDateText() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    public static String formatDate(long time, String pattern) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
