/*
 * Converts a CargoInventSettingBean to and from a JSON string with Gson, so the shared-preferences
 * wrapper can store the settings object as text and restore it.
 */
package com.beltario.beltario_pda.ui.activity.data.cargoInventory.activity;

import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.ui.activity.data.cargoInventory.bean.CargoInventSettingBean;
import com.google.gson.Gson;

public class CargoInventSettingAdapter extends SharePreferencesWrapper.SharePreferencesAdapter<CargoInventSettingBean> {

    @Override
    public String obj2Str(CargoInventSettingBean obj) {
        return new Gson().toJson(obj);
    }

    @Override
    public CargoInventSettingBean str2Obj(String json) {
        return new Gson().fromJson(json, CargoInventSettingBean.class);
    }
}
