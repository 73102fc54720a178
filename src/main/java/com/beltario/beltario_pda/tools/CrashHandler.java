/*
 * The constructor saves whatever handler was installed before and puts itself in that handler's
 * place, so creating a second CrashHandler chains it in front of the first, and both write a log.
 * On a crash, uncaughtException writes the file through writeLog and then passes the same thread
 * and throwable to the earlier handler.
 */
package com.beltario.beltario_pda.tools;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：创建即成为默认处理器，崩溃时把设备信息和堆栈写入内部目录 crash 下的日志，
 * 再交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private final Context mContext;
    private final StorageManager mStorageManager;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    public CrashHandler(Context context, StorageManager storageManager) {
        mContext = context;
        mStorageManager = storageManager;
        // This must be read before setDefaultUncaughtExceptionHandler; swapping the two lines
        // would make the handler delegate to itself and recurse without end.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        writeLog(thread, throwable);
        // Null when no handler was installed earlier; the log is then written and nothing further
        // happens.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void writeLog(Thread thread, Throwable throwable) {
        // The time is kept to the second and also names the file; FileWriter without append
        // replaces an existing file of the same name.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        // internalCustomDir creates the crash directory when it is missing, so the first crash
        // needs no setup.
        File file = new File(mStorageManager.internalCustomDir("crash"), "crash_" + time + ".log");
        try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
            writer.println("time: " + time);
            writer.println("package: " + mContext.getPackageName());
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
            writer.println("thread: " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            // An IOException is only logged, so the earlier handler still runs when the file could
            // not be written.
            Log.e(TAG, "crash log not written", e);
        }
    }
}
