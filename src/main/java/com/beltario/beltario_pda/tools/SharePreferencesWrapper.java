/*
 * Each setter makes its own edit() and calls apply(), so the getters see the new value at once
 * while the disk write happens in the background. Objects are stored as the string their adapter
 * produces, and getObject returns the default for a missing or empty string or for a null from
 * str2Obj. Reading a key as a different type than it was written with makes SharedPreferences
 * throw ClassCastException.
 */
package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences 封装。未保存过的键读出 null、0、0L 或 false，除非调用方给出默认值。
 * 对象通过 SharePreferencesAdapter 与字符串互转后保存。
 */
public class SharePreferencesWrapper {

    private final SharedPreferences mPreferences;

    /**
     * MODE_PRIVATE keeps the file private to this app, and every wrapper created with the same
     * name reads and writes the same preferences.
     */
    public SharePreferencesWrapper(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInteger(String key) {
        return getInteger(key, 0);
    }

    public int getInteger(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void setInteger(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Unlike the other getters, this one has no overload that takes a default, so a missing key
     * reads as 0L.
     */
    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    public void setLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, SharePreferencesAdapter<T> adapter) {
        return getObject(key, null, adapter);
    }

    public <T> T getObject(String key, T defValue, SharePreferencesAdapter<T> adapter) {
        String str = mPreferences.getString(key, null);
        // TextUtils.isEmpty is true for both null and "", so an object that was stored as an empty
        // string reads back as defValue.
        if (TextUtils.isEmpty(str)) {
            return defValue;
        }
        T obj = adapter.str2Obj(str);
        // A null from the adapter also yields defValue; for example, Gson parses the string "null"
        // to null.
        return obj == null ? defValue : obj;
    }

    public <T> void setObject(String key, T obj, SharePreferencesAdapter<T> adapter) {
        // The adapter decides how a null obj is stored; ListAdapter's Gson writes the string
        // "null", which getObject reads back as defValue.
        mPreferences.edit().putString(key, adapter.obj2Str(obj)).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    /**
     * 对象与保存字符串之间的转换
     */
    public abstract static class SharePreferencesAdapter<T> {

        /**
         * Must produce a string that str2Obj can turn back into an equal object; the string is
         * stored exactly as returned.
         */
        public abstract String obj2Str(T obj);

        public abstract T str2Obj(String str);
    }
}
