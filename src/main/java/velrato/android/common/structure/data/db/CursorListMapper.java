/*
 * Turns a whole Cursor into a list of entities by applying a per-row mapper to each row, for use
 * as an Rx mapping step.
 */
package velrato.android.common.structure.data.db;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.log.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class CursorListMapper<Entity> implements Func1<Cursor, List<Entity>> {

    private DataHelper.CursorMapper<Entity> mapper;

    public CursorListMapper(DataHelper.CursorMapper<Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Entity> call(Cursor cursor) {
        return readAll(cursor);
    }

    private List<Entity> readAll(Cursor cursor) {
        List<Entity> entities = new ArrayList<>();
        // moveToNext starts from the cursor's current position, so rows already passed are not
        // read again.
        while (cursor.moveToNext()) {
            try {
                entities.add(mapper.fromCursor(cursor));
            } catch (InvalidCursorException e) {
                // A row that fails to map is logged and skipped, so the list can be shorter than
                // the cursor's row count.
                Logger.logException(e);
            }
        }
        // The cursor is closed here, so callers must not reuse it; it stays open if the mapper
        // throws anything other than InvalidCursorException.
        cursor.close();
        return entities;
    }
}
