package com.beltario.beltario_pda.tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a list of strings (such as the bound operator numbers under "OPERATE_NO") as Gson JSON.
 */
public class ListAdapter extends SharePreferencesWrapper.SharePreferencesAdapter<ArrayList<String>> {

    @Override
    public String obj2Str(ArrayList<String> obj) {
        return new Gson().toJson(obj);
    }

    @Override
    public ArrayList<String> str2Obj(String str) {
        return new Gson().fromJson(str, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
