/*
 * Reads typed values from the current cursor row by column name, including comma-separated strings
 * parsed into int arrays and lists. Every reader resolves the column with getColumnIndexOrThrow,
 * so an unknown column name throws IllegalArgumentException instead of returning a default.
 */
package velrato.android.common.structure.data.db;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CursorUtils {

    public static String getString(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    public static boolean getBoolean(Cursor c, String column) {
        // Only a stored 1 counts as true; 0, 2 or -1 all give false.
        return getInt(c, column) == 1;
    }

    public static long getLong(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    public static int getInt(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    public static float getFloat(Cursor c, String column) {
        return c.getFloat(c.getColumnIndexOrThrow(column));
    }

    public static double getDouble(Cursor c, String column) {
        return c.getDouble(c.getColumnIndexOrThrow(column));
    }

    public static byte[] getBlob(Cursor c, String column) {
        return c.getBlob(c.getColumnIndexOrThrow(column));
    }

    public static int[] getIntArray(Cursor c, String column) {
        String fromDb = getString(c, column);
        // A null or empty value gives an empty array.
        if (TextUtils.isEmpty(fromDb)) {
            return new int[0];
        } else {
            // For example "3,7,12" gives {3, 7, 12}; elements are not trimmed, so "3, 7" fails on
            // " 7", and a leading comma yields an empty element that also fails.
            String[] split = fromDb.split(",");
            int[] result = new int[split.length];
            int i = 0;
            for (String value : split) {
                try {
                    // One unparsable element discards the whole result instead of keeping the part
                    // already parsed.
                    result[i++] = Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    // invalid field data in DB.
                    return new int[0];
                }
            }
            return result;
        }
    }

    @NonNull
    public static List<String> getStringList(Cursor c, String column) {
        List<String> result = new ArrayList<>();
        String fromDb = getString(c, column);
        if (!TextUtils.isEmpty(fromDb)) {
            // Elements are kept as stored, without trimming; split drops trailing empty strings,
            // so "a,b," gives [a, b] while "a,,b" keeps an empty middle element.
            Collections.addAll(result, fromDb.split(","));
        }
        return result;
    }

    @NonNull
    public static List<Integer> getIntegerList(Cursor c, String column) {
        List<Integer> result = new ArrayList<>();
        String fromDb = getString(c, column);
        if (!TextUtils.isEmpty(fromDb)) {
            // Follows the same rules as getIntArray: "5,9" gives [5, 9], and any unparsable
            // element yields an empty list.
            String[] split = fromDb.split(",");
            for (String value : split) {
                try {
                    result.add(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    // invalid field data in DB.
                    return new ArrayList<>();
                }
            }
        }
        return result;
    }
}
