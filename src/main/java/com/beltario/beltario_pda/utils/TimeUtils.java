package com.beltario.beltario_pda.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * A server time such as "2020-05-06T10:20:30.123" shown as "2020-05-06 10:20:30".
     */
    public static String formatDate(String date) {
        return formatData(date, " ");
    }

    /**
     * Puts separator in place of the "T" between the date and time of each date in data and drops
     * fractions of a second; other text stays. Null gives "".
     */
    public static String formatData(String data, String separator) {
        if (data == null) {
            return "";
        }
        return data.replaceAll("(\\d{4}-\\d{1,2}-\\d{1,2})T(\\d{1,2}:\\d{1,2}(:\\d{1,2})?)(\\.\\d+)?", "$1" + separator + "$2");
    }
}
