// Stands in for the photo picker's entry point (the maker's Matisse-style picker): a pick goes to
// Android's own ACTION_GET_CONTENT picker, offering the camera (ACTION_IMAGE_CAPTURE) beside it, and
// obtainPathResult turns the answer the calling activity receives in onActivityResult into file paths.
package com.beltario.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Left by the last pick: where the camera writes its photo, and how many paths may come back. */
    static Context appContext;
    static File pendingCapture;
    static int pendingMax = Integer.MAX_VALUE;

    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /**
     * The paths of the photos picked: those the picker returned (content copied into the app's cache,
     * under its own name, when it is not a file), else the camera's photo, at most as many as the pick allowed.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<String> paths = new ArrayList<>();
        if (uris.isEmpty()) {
            if (pendingCapture != null && pendingCapture.length() > 0) {
                paths.add(pendingCapture.getPath());
            }
        } else {
            for (int i = 0; i < uris.size() && paths.size() < pendingMax; i++) {
                String path = toPath(uris.get(i), i);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        pendingCapture = null;
        return paths;
    }

    private static String toPath(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return null;
        }
        File dir = new File(appContext.getCacheDir(), "picked/" + System.currentTimeMillis() + "_" + index);
        String name = "photo.jpg";
        String[] nameColumn = {OpenableColumns.DISPLAY_NAME};
        try (Cursor cursor = appContext.getContentResolver().query(uri, nameColumn, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = new File(cursor.getString(0)).getName();
            }
        }
        File file = new File(dir, name);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            Log.w("Matisse", "cannot read " + uri, e);
            return null;
        }
    }
}
