/*
 * Works like RawQuery but takes its SQL from the sql field of a Query object, which is read each
 * time the query runs rather than copied at construction.
 */
package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import velrato.android.common.structure.data.db.QueryBuilder.Query;

import rx.SingleSubscriber;

public final class RawQueryFromObject extends AsyncDbQuery<Cursor> {

    private Query queryObject;

    public RawQueryFromObject(Query queryObject) {
        super();
        this.queryObject = queryObject;
    }

    @Override
    protected Cursor query() {
        // No bind arguments are passed, so all values must already be inside the SQL text.
        return getDatabase().rawQuery(queryObject.sql, null);
    }

    @Override
    protected void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
        // The cursor reaches the subscriber still open, and whoever consumes it, for example
        // CursorListMapper, must close it.
        if (cursor.getCount() >= 0) {
            subscriber.onSuccess(cursor);
        } else {
            subscriber.onError((Throwable) null);
        }
    }
}
