/*
 * Holds mapper interfaces for turning cursor rows and JSON model lists into entities, plus a
 * helper for joining a list into one comma-separated string.
 */
package velrato.android.common.structure.data;

import android.database.Cursor;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.db.InvalidCursorException;

import java.util.List;

public abstract class DataHelper {
    public interface CursorMapper<Entity> {
        Entity fromCursor(Cursor c) throws InvalidCursorException;
    }

    public interface ListMapper<JsonModelType, Entity> {
        List<Entity> mapAll(List<JsonModelType> model);
    }

    /**
     * A null or empty list gives null rather than an empty string; otherwise each element's
     * toString is joined with commas, so [3, 7, 9] gives "3,7,9".
     */
    @Nullable protected static String joinWithComma(List list) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            return TextUtils.join(",", list);
        }
    }
}
