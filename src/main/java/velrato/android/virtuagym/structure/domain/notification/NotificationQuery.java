package velrato.android.virtuagym.structure.domain.notification;

import android.database.Cursor;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQuery;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

import java.util.List;

import rx.Single;

public final class NotificationQuery extends DbBase {
    /**
     * Package-private so NotificationQueryMembersInjector can assign it; a NotificationQuery made
     * with plain new has a null mapper.
     */
    NotificationMapper mapper;

    /**
     * Loads the latest notifications that have not been deleted from the database.
     */
    public Single<List<Notification>> loadNotifications() {
        // Newest first by timestamp and capped at 50 rows, so notifications beyond the 50 most
        // recent are never loaded here.
        final QueryBuilder.Query query = new QueryBuilder()
                .select()
                .append("FROM", new String[]{"notification"})
                .append("WHERE", "deleted").append(0)
                .append("ORDER BY", new String[]{"timestamp DESC"})
                .limit(50) // Load at most this many notifications
                .build();
        return loadNotificationsByQuery(query);
    }

    /**
     * Counts the number of unviewed notifications in the local database.
     *
     * @return The number of unviewed notifications (0 if none)
     */
    public Single<Integer> countUnviewed() {
        // The filter is on viewed only, so rows with deleted set are counted as well; the count
        // comes from the cursor size.
        return new RawQuery("SELECT * FROM notification WHERE viewed = 0") //NON-NLS
                .execute()
                .map(new rx.functions.Func1<Cursor, Integer>() {
                    @Override
                    public final Integer call(final Cursor cursor) {
                        // A null cursor and an empty result both give 0, so the result is never
                        // null.
                        try {
                            if (cursor == null || cursor.getCount() <= 0) {
                                return 0;
                            } else {
                                return cursor.getCount();
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                });
    }

    /**
     * Loads notifications from the database, based on a given query.
     *
     * @param query The query to load notifications for
     * @return A {@link List} of notifications
     */
    public Single<List<Notification>> loadNotificationsByQuery(QueryBuilder.Query query) {
        // Needs mapper to be injected first; each cursor row is turned into a Notification
        // through it.
        return new RawQueryFromObject(query)
                .execute()
                .map(new CursorListMapper<>(mapper));
    }
}
