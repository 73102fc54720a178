package com.beltario.beltario_pda.config;

import com.beltario.beltario_pda.application.BeltaRioApplication;

import java.io.File;

/**
 * Cache locations and the FileProvider authority for camera captures.
 */
public class CacheConfig {

    /**
     * FileProvider authority declared in the manifest, the same one LoginActivity installs the apk
     * through.
     */
    public static final String AUTHORITY = "com.beltario.beltario_pda.fileprovider";

    /**
     * Folder for the compressed photos that are uploaded.
     */
    public static final String APK_IMG_FILE = BeltaRioApplication.getInstance().getCacheDir().getAbsolutePath()
            + File.separator + "img" + File.separator;
}
