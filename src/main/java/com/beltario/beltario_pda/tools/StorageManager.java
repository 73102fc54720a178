package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储目录管理：外部存储状态、外部公共目录与应用内部的自定义目录
 */
public class StorageManager {

    private final Context mContext;

    public StorageManager(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The external storage state, e.g. Environment.MEDIA_MOUNTED.
     */
    public String externalRootDirState() {
        return Environment.getExternalStorageState();
    }

    public File externalPublicDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type);
    }

    /**
     * A directory of the given name inside the app's files directory, created when missing.
     */
    public File internalCustomDir(String name) {
        File dir = new File(mContext.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }
}
