package velrato.android.virtuagym.db;

import android.database.Cursor;

/**
 * A model that fills itself from the current row of a cursor and returns itself.
 */
public interface CursorMappable {
    CursorMappable readFromCursor(Cursor cursor);
}
