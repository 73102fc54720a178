package com.beltario.beltario_pda.utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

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

    /**
     * Closes the stream, if any, and ignores a failure to close it.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
