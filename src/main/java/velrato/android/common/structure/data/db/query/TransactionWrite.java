package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import rx.SingleSubscriber;

/**
 * An asynchronous query that will run its operation inside a SQL Transaction. The subclass
 * needs to override the write() method to do its DB modifying (Insert/update/delete)
 * <p/>
 * Tip:
 * If you need to do writing, but outside of a transaction, you need to use a plain AsyncDbQuery
 * and hold a private instance of the database that you'd use inside the query() method.
 */
public abstract class TransactionWrite extends AsyncDbQuery<Integer> {

    /**
     * Final copy of the inherited database, read once in the constructor.
     */
    protected final SQLiteDatabase database;

    public TransactionWrite() {
        super();

        this.database = getDatabase();
    }

    /**
     * The transaction is marked successful only if write() returns normally; the returned count is
     * write()'s own.
     */
    @Override
    protected final Integer query() {
        // Every change made in write() commits together when endTransaction runs after
        // setTransactionSuccessful.
        database.beginTransaction();
        try {
            int performed = write();
            database.setTransactionSuccessful();
            return performed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected final void deliver(Integer performed, SingleSubscriber<? super Integer> subscriber) {
        subscriber.onSuccess(performed);
    }

    /**
     * @return The number of items updated, deleted or added.
     */
    protected abstract int write();
}
