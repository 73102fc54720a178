// Stands in for Luban (image compression): turns the given photos into smaller JPEG files in a target
// directory, with Android's BitmapFactory and Bitmap.compress. Files no larger than ignoreBy KB (a path
// that names no file counts as empty) are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    /** A photo is read reduced by the largest power of two that keeps its longer side at least this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private String targetDir;
    private int ignoreSizeKb = 100;
    private final List<String> paths = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        this.ignoreSizeKb = sizeKb;
        return this;
    }

    public Luban load(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    /** Compresses every loaded photo now, in order, and returns the resulting files. */
    public List<File> get() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        List<File> files = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            files.add(compress(new File(paths.get(i)), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
        }
        return files;
    }

    private File compress(File source, File target) throws IOException {
        if (source.length() <= ignoreSizeKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(source, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("not a photo: " + source);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static Bitmap decode(File source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
