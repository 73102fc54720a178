/*
 * Parses ints and longs from the trimmed toString of any object. Null or unparsable input gives a
 * default, which is 0 unless one is passed. getIntegerValue returns getInteger's result unboxed.
 * getLong always falls back to 0.
 */
package com.beltario.beltario_pda.utils;

/**
 * 数字转换：文本、字符或其他对象按其字符串形式解析，解析失败时给出默认值
 */
public class NumberUtils {

    /**
     * For example "12", 12 or the char '7' give 12, 12 and 7; null, "" or "abc" give 0.
     */
    public static Integer getInteger(Object obj) {
        return getInteger(obj, 0);
    }

    public static Integer getInteger(Object obj, int defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            // Trimming lets " 12 " parse. "1.5" or a value beyond the int range throws and gives
            // the default.
            return Integer.parseInt(obj.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static int getIntegerValue(Object obj) {
        return getInteger(obj, 0);
    }

    public static int getIntegerValue(Object obj, int defValue) {
        return getInteger(obj, defValue);
    }

    public static long getLong(Object obj) {
        if (obj == null) {
            return 0L;
        }
        try {
            // A value beyond the long range or a decimal fails here too, and gives 0.
            return Long.parseLong(obj.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
