/*
 * Keeps an in-memory list of picked files and serves each under a numbered document uri of the
 * media authority. add files a picture and returns its uri; query, getType and openFile map a uri
 * back to its file through file(). Uris that name no added file are refused. Inserts, deletes and
 * updates change nothing.
 */
package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's media documents, through which Android's picker hands picked photos to an app (see
 * Phone.pick): each file picked gets a content uri of the system's media authority, which an app
 * reads, as on a phone, through its ContentResolver (its name and size, its type, its bytes).
 */
public class Gallery extends ContentProvider {

    static final String AUTHORITY = "com.android.providers.media.documents";

    /**
     * Position in this list plus one is the number in each uri; files are only added, so numbers
     * stay valid.
     */
    private final List<File> files = new ArrayList<>();

    /** The content uri the picker gives for this file. */
    Uri add(File file) {
        files.add(file);
        // The colon is written as %3A, so the first file added gets .../document/image%3A1, the
        // second image%3A2.
        return Uri.parse("content://" + AUTHORITY + "/document/image%3A" + files.size());
    }

    private File file(Uri uri) throws FileNotFoundException {
        // getLastPathSegment decodes %3A, giving "image:1"; after the 6-character prefix the
        // number is 1, and a segment without the prefix gives 0, which the range check refuses.
        String id = uri.getLastPathSegment();
        int number = id.startsWith("image:") ? Integer.parseInt(id.substring(6)) : 0;
        if (number < 1 || number > files.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return files.get(number - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException e) {
            // A uri naming no file gets no cursor.
            return null;
        }
        // Without a projection, name and size are returned; any other requested column is null.
        String[] columns = projection != null ? projection
                : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file.getName()
                    : OpenableColumns.SIZE.equals(columns[i]) ? (Object) file.length() : null;
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            // Type guessed from the file name's extension, or null when it is unknown.
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opened read-only, whatever mode is asked.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
