/*
 * Stores a list of strings in one text column as a JSON array through Gson and reads it back. A
 * null or empty list is stored as an empty string, and an empty or null column reads back as a new
 * empty ArrayList, so the entity never receives null.
 */
package com.beltario.beltario_pda.greendao.convert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * String与List<String>转换
 *
 */

public class CodeConvert implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String s) {
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(s, new TypeToken<List<String>>() {}.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(list);
        }
    }
}
