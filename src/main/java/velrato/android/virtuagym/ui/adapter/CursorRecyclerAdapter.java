/*
 * RecyclerView adapter over a Cursor. swapCursor installs a cursor, finds its _id column and
 * refreshes the list. getItemCount and getItemId read that cursor, and getItem turns one row into
 * a CursorMappable model by reflection.
 */
package velrato.android.virtuagym.ui.adapter;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.support.v7.widget.RecyclerView;

import velrato.android.virtuagym.db.CursorMappable;

/**
 * RecyclerView.Adapter backed by a Cursor, using the Cursor's _id column for stable item ids.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * A shared, zero-row cursor stands in for null. The list is then simply empty and no null
     * checks are needed.
     */
    protected static final Cursor EMPTY_CURSOR = new MatrixCursor(new String[]{BaseColumns._ID});

    protected Cursor cursor = EMPTY_CURSOR;
    /**
     * 0 matches the single _id column of EMPTY_CURSOR; swapCursor recomputes it for every cursor
     * it installs.
     */
    protected int idColumnIndex = 0;

    public CursorRecyclerAdapter() {
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return cursor.getCount();
    }

    public final <T extends CursorMappable> T getItem(Class<T> clazz, int position) {
        if (cursor.moveToPosition(position)) {
            try {
                // The model class needs an accessible no-argument constructor. readFromCursor
                // reads the row the cursor was just moved to.
                return (T) new ModelCreator<>(clazz).modelClass.newInstance().readFromCursor(cursor);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Returns null when the position is outside the cursor or the model cannot be
        // instantiated.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // getColumnIndex yields -1 when the cursor has no _id column; the position itself is then
        // the id, so row 3 gets id 3.
        if (idColumnIndex == -1) {
            return position;
        } else {
            cursor.moveToPosition(position);
            return cursor.getLong(idColumnIndex);
        }
    }

    public final void swapCursor(Cursor aCursor) {
        // A null argument installs EMPTY_CURSOR. The previous cursor is not closed here, so
        // whoever supplied it must close it.
        cursor = aCursor == null ? EMPTY_CURSOR : aCursor;
        idColumnIndex = cursor.getColumnIndex(BaseColumns._ID);
        notifyDataSetChanged();
    }

    public final class ModelCreator<T> {

        Class<T> modelClass;

        public ModelCreator(Class<T> clazz) {
            modelClass = clazz;
        }
    }
}
