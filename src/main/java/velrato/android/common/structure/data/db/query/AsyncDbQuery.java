package velrato.android.common.structure.data.db.query;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.rx.ErrorAction;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * A query to run on our app's primary DB. The query will be run on the
 * Schedulers.io() scheduler on each subscription and be observed on the Schedulers.io()
 * scheduler. Exceptions will be logged.
 * <p/>
 * You must implement the query() and deliver() methods:
 * <p/>
 * query() - gets called once per subscription and allows you to query the DB and deliver
 * the result.
 * <p/>
 * deliver() - allows you to return the query result to whomever initiated it.
 */
public abstract class AsyncDbQuery<Result> {

    protected SQLiteDatabase database;

    public AsyncDbQuery() {
        // Taken from the application component at construction, so AppComponentHolder must be
        // initialised before any query is created.
        database = AppComponentHolder.applicationComponent.getDatabase();
    }

    protected final SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Same rule as SqlHelpers: a null parent gives IS NULL and must be paired with the empty array
     * from toWhereArgs.
     */
    protected static String toWhereClause(String foreignKeyField, Long parentId) {
        return (parentId == null) ? String.format("%s IS NULL", foreignKeyField) :
                String.format("%s = ?", foreignKeyField);
    }

    protected static String[] toWhereArgs(Long parentId) {
        return (parentId == null) ? new String[0] :
                new String[]{String.valueOf(parentId)};
    }

    /**
     * Runs on the IO thread rather than the caller's, so it must not touch UI objects.
     */
    protected abstract Result query();

    /**
     * Called on the same IO thread straight after query(), with its result; decides what the
     * subscriber receives.
     */
    protected abstract void deliver(Result result, SingleSubscriber<? super Result> subscriber);

    /**
     * Executes the query in an Rx chain.
     *
     * @return The Rx chain
     */
    public final Single<Result> execute() {
        // The chain
        Single<Result> rxChain = Single.create(new QueryOnSubscribe())
                // Run the query on a different thread
                .subscribeOn(Schedulers.io())
                // Deliver the result to our observers on another thread
                .observeOn(Schedulers.io());

        // Error reporting
        ErrorAction errorAction = new ErrorAction();

        return rxChain.doOnError(errorAction);
    }

    final class QueryOnSubscribe implements Single.OnSubscribe<Result> {

        @Override
        public void call(SingleSubscriber<? super Result> subscriber) {
            // This code block is run on the dedicated IO thread
            Result result = query();

            // deliver runs only once query() has returned; an exception thrown from query() skips
            // it.
            deliver(result, subscriber);
        }
    }
}
