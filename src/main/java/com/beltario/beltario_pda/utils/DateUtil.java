package com.beltario.beltario_pda.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_3 = "yyyy-MM-dd";

    public static String getNowDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * A date as DEFAULT_FORMAT text.
     */
    public static String format(Date date) {
        return new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * The date moved by the given number of years; negative moves back.
     */
    public static Date addOrSubYear(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /**
     * Milliseconds of the text read with the format, or 0 when it does not parse.
     */
    public static long string2Millis(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Compares two FORMAT_3 days: 1 when the first is later, -1 when earlier, 0 when the same day
     * or when either does not parse. Null stands for today.
     */
    public static int CompareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_3, Locale.getDefault());
        String today = format.format(new Date());
        try {
            Date d1 = format.parse(date1 == null ? today : date1);
            Date d2 = format.parse(date2 == null ? today : date2);
            return Integer.signum(d1.compareTo(d2));
        } catch (ParseException e) {
            return 0;
        }
    }
}
