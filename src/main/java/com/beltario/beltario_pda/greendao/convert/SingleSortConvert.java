/*
 * Stores a list of BatchOrderBean objects in one text column as a JSON array through Gson and
 * rebuilds them on read. A null or empty list is stored as an empty string, and an empty or null
 * column reads back as a new empty ArrayList, so reading an empty list back never yields null.
 */
package com.beltario.beltario_pda.greendao.convert;

import android.text.TextUtils;

import com.beltario.beltario_pda.ui.activity.outStorage.sort.bean.BatchOrderBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * String与List<BatchOrderBean>转换
 *
 */
public class SingleSortConvert implements PropertyConverter<List<BatchOrderBean>, String> {
    @Override
    public List<BatchOrderBean> convertToEntityProperty(String s) {
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken keeps the element type, so Gson builds BatchOrderBean
            // objects rather than generic maps.
            return new Gson().fromJson(s, new TypeToken<List<BatchOrderBean>>() {}.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<BatchOrderBean> list) {
        if (list == null || list.size() == 0) {
            return "";
        } else {
            return new Gson().toJson(list);
        }
    }
}
