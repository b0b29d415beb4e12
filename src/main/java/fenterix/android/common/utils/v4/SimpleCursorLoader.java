/*
 * Keeps the last delivered cursor so that a restart shows it at once. Cursors are closed when they
 * are replaced, when a load is cancelled, or when the loader is reset.
 */
package fenterix.android.common.utils.v4;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A cursor loader without a content provider: subclasses run their query in loadInBackground.
 * Keeps the last cursor, delivers it again on restart and closes replaced cursors.
 */
public abstract class SimpleCursorLoader extends AsyncTaskLoader<Cursor> {
    private Cursor cursor;

    public SimpleCursorLoader(Context context) {
        super(context);
    }

    @Override
    public abstract Cursor loadInBackground();

    @Override
    public void deliverResult(Cursor data) {
        // A result that arrives after reset has no receiver, so it is closed here.
        if (isReset()) {
            if (data != null) {
                data.close();
            }
            return;
        }
        Cursor oldCursor = cursor;
        cursor = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        // The old cursor is closed only after the new one has been delivered. It is not closed
        // when the same cursor is delivered again, as onStartLoading does.
        if (oldCursor != null && oldCursor != data && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        }
        // A reload runs when the content changed while the loader was stopped, or when nothing has
        // been loaded yet.
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor data) {
        if (data != null && !data.isClosed()) {
            data.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }
}
