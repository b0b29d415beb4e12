/*
 * Runs a fixed SQL string without bind arguments on the app database and passes the resulting
 * Cursor to the subscriber.
 */
package velrato.android.common.structure.data.db.query;

import android.database.Cursor;

import rx.SingleSubscriber;

public final class RawQuery extends AsyncDbQuery<Cursor> {

    private String sql;

    public RawQuery(String sql) {
        super();
        this.sql = sql;
    }

    @Override
    protected Cursor query() {
        return getDatabase().rawQuery(sql, null);
    }

    @Override
    protected void deliver(Cursor cursor, SingleSubscriber<? super Cursor> subscriber) {
        // getCount makes SQLite run the query here, on the IO thread; the open cursor then belongs
        // to the subscriber.
        if (cursor.getCount() >= 0) {
            subscriber.onSuccess(cursor);
        } else {
            subscriber.onError((Throwable) null);
        }
    }
}
