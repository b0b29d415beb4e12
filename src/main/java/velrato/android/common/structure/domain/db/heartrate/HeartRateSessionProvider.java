/*
 * Runs raw queries on heart rate session data and maps each cursor row to a HeartRateSession
 * through the injected mapper, producing a Single of the list. It also builds the join condition
 * between activity_heart_rate_session and actinst, and offers FirstSessionFunc to reduce a result
 * list to its first element. Injection must set the mapper before queryHeartRateSessions is
 * called.
 */
package velrato.android.common.structure.domain.db.heartrate;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import rx.Single;
import rx.functions.Func1;

/**
 * HeartRateSessionProvider is responsible for executing queries on the HeartRateSession entity.
 */
public final class HeartRateSessionProvider {

    HeartRateSessionMapper heartRateSessionMapper;
    public UserProfile userProfile;

    /**
     * Join condition matching a heart rate session to its activity by remote or local id.
     */
    public static String buildJoinCondition() {
        // Yields "activity_heart_rate_session.activity_remote_id = actinst.actinstid OR
        // activity_heart_rate_session.activity_local_id = actinst._id".
        return String.format(
                "%s.%s = %s.%s OR %s.%s = %s.%s",
                "activity_heart_rate_session",
                "activity_remote_id",
                "actinst",
                "actinstid",
                "activity_heart_rate_session",
                "activity_local_id",
                "actinst",
                "_id"
        );
    }

    public final Single<List<HeartRateSession>> queryHeartRateSessions(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute().map(new CursorListMapper(heartRateSessionMapper));
    }

    public static final class FirstSessionFunc implements Func1 {
        final HeartRateSessionProvider provider;

        public FirstSessionFunc(final HeartRateSessionProvider provider) {
            this.provider = provider;
        }

        @Override
        public final Object call(Object input) {
            List<HeartRateSession> sessions = (List<HeartRateSession>) input;
            // An empty list maps to null instead of throwing, so downstream code must handle a
            // null session.
            if (sessions.isEmpty()) {
                return null;
            } else {
                return sessions.get(0);
            }
        }
    }
}
