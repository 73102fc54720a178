package com.beltario.beltario_pda.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Deletes everything inside the directory, subdirectories included; the directory itself
     * stays.
     */
    public static void clearAllFile(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearAllFile(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
