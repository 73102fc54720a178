/*
 * Returns the image cache path from CacheConfig, first creating that directory and any missing
 * parents if they do not exist yet.
 */
package com.beltario.beltario_pda.utils;

import com.beltario.beltario_pda.config.CacheConfig;

import java.io.File;

/**
 * 环境工具
 */
public class EnvironmentUtils {

    public static String getPath() {
        String path = CacheConfig.APK_IMG_FILE;
        File file = new File(path);
        if (file.mkdirs()) ;
        return path;
    }
}
