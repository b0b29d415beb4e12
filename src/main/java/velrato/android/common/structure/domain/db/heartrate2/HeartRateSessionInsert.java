/*
 * Inserts heart-rate sessions into activity_heart_rate_session, one row per session through the
 * InsertOperation hook, and has its fields injected by dagger from the application component on
 * construction. The heart-rate values are stored as one serialized text column beside the local
 * and remote activity ids and the dirty flag.
 */
package velrato.android.common.structure.domain.db.heartrate2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.heartrate.HeartRateJsonConverter;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class HeartRateSessionInsert extends InsertOperation<HeartRateSession> {
    HeartRateSessionMapper session;

    @Override
    protected final int insert(HeartRateSession heartRateSession) {
        SQLiteDatabase db = HeartRateSessionInsert.this.database;
        ContentValues values = new ContentValues();
        String heartRateValues = HeartRateJsonConverter.serialize(heartRateSession.heartRateValues);
        values.put("activity_local_id", heartRateSession.localActivityId);
        values.put("activity_remote_id", heartRateSession.remoteActivityId);
        values.put("heart_rate_values", heartRateValues);
        values.put("dirty", heartRateSession.dirty);
        // SQLiteDatabase.insert returns the new row id or -1 on failure, so this yields 1 for a
        // stored row and 0 otherwise.
        return db.insert("activity_heart_rate_session", null, values) > 0L ? 1 : 0;
    }

    public HeartRateSessionInsert(List<HeartRateSession> heartRateSessions) {
        super(heartRateSessions);
        // Injection runs after super() and reads the shared
        // AppComponentHolder.applicationComponent at construction time.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
