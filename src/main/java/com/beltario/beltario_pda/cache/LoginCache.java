package com.beltario.beltario_pda.cache;

import com.beltario.beltario_pda.ui.bean.ModelInfo;

import java.util.ArrayList;

/**
 * Holds what login loaded for this process: the module list the workbench shows.
 */
public class LoginCache {

    private static volatile LoginCache mLoginCache;

    private ArrayList<ModelInfo.ModuleBean> mModelList = new ArrayList<>();

    private LoginCache() {
    }

    public static LoginCache getInstance() {
        if (mLoginCache == null) {
            synchronized (LoginCache.class) {
                if (mLoginCache == null) {
                    mLoginCache = new LoginCache();
                }
            }
        }
        return mLoginCache;
    }

    /**
     * Never null: an empty list until login stores one.
     */
    public ArrayList<ModelInfo.ModuleBean> getModelList() {
        return mModelList;
    }

    public void setModelList(ArrayList<ModelInfo.ModuleBean> modelList) {
        mModelList = modelList == null ? new ArrayList<>() : modelList;
    }
}
