package com.beltario.beltario_pda.utils;

/**
 * 非空判断
 */
public class NotNull {

    /**
     * False for null, and for a string or other text that is empty.
     */
    public static boolean isNotNull(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        return true;
    }
}
