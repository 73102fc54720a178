/*
 * Opens the system installer for an apk file, starting from either a Context or a Fragment. From
 * Android 7 on, the apk's URI comes from FileProvider, since raw file URIs can no longer be shared
 * there. Below Android 7 it is a plain file URI.
 */
package com.beltario.beltario_pda.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * 页面跳转工具
 */
public class IntentUtil {

    /**
     * Opens the system installer for a downloaded apk. From Android 7 on the file is shared through
     * the FileProvider of the given authority.
     */
    public static void installApk(Context context, File apk, String authority) {
        context.startActivity(installIntent(context, apk, authority));
    }

    public static void installApk(Fragment fragment, File apk, String authority) {
        fragment.startActivity(installIntent(fragment.requireContext(), apk, authority));
    }

    private static Intent installIntent(Context context, File apk, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This flag lets a context that is not an Activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, authority, apk);
            // The installer needs read permission on the content URI to open the apk.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
