/*
 * Turns query cursors into lists, reading every row from the first onward and closing the cursor
 * in a finally block. The cursor is therefore closed after the call even when reading throws, and
 * a null or empty cursor yields an empty list.
 */
package com.beltario.beltario_pda.utils;

import android.database.Cursor;

import com.beltario.beltario_pda.ui.bean.BatchDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class DataBaseUtils {

    public static List<String> formatList(Cursor cursor) {
        List<String> result = new ArrayList<>();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    public static List<BatchDetailInfo> formatBatchList(Cursor cursor) {
        List<BatchDetailInfo> result = new ArrayList<>();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    BatchDetailInfo info = new BatchDetailInfo();
                    // Columns are read by position, so the query must select the integer batch id
                    // first and the default batch text second.
                    info.setProductBatchID(cursor.getLong(0));
                    info.setDefaultBatch(cursor.getString(1));
                    info.setInBatch("2012-10-3");
                    result.add(info);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }
}
