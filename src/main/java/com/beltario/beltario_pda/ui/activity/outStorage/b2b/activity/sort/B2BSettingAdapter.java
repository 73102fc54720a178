/*
 * Converts a B2BSortSettingBean to and from a JSON string with Gson, so SharePreferencesWrapper
 * can store the sort settings as text; each call creates its own Gson instance.
 */
package com.beltario.beltario_pda.ui.activity.outStorage.b2b.activity.sort;

import com.beltario.beltario_pda.tools.SharePreferencesWrapper;
import com.beltario.beltario_pda.ui.activity.outStorage.b2b.bean.B2BSortSettingBean;
import com.google.gson.Gson;

public class B2BSettingAdapter extends SharePreferencesWrapper.SharePreferencesAdapter<B2BSortSettingBean> {
    @Override
    public String obj2Str(B2BSortSettingBean obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    @Override
    public B2BSortSettingBean str2Obj(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, B2BSortSettingBean.class);
    }
}
