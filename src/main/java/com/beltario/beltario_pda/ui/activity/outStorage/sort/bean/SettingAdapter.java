/*
 * Converts SingleSettingBean to and from a JSON string with Gson, as the adapter type that
 * SharePreferencesWrapper expects.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.sort.bean;

import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.google.gson.Gson;

public class SettingAdapter extends SharePreferencesWrapper.SharePreferencesAdapter<SingleSettingBean> {
    @Override
    public String obj2Str(SingleSettingBean obj) {
        return new Gson().toJson(obj);
    }

    @Override
    public SingleSettingBean str2Obj(String jsonStr) {
        // Builds a new Gson on each call; a null string yields null.
        return new Gson().fromJson(jsonStr, SingleSettingBean.class);
    }
}
