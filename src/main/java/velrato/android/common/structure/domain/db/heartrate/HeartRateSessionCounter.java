/*
 * Writes a single HeartRateSession by wrapping it in a one-element list and running a
 * HeartRateSessionInsert on that list; the returned Single emits the Integer that the operation
 * reports.
 */
package velrato.android.common.structure.domain.db.heartrate;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionInsert;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import rx.Single;

/**
 * HeartRateSessionCounter writes a HeartRateSession to the local database.
 */
public final class HeartRateSessionCounter extends SqlHelpers {

    HeartRateSessionMapper heartRateSessionMapper;

    public static Single<Integer> count(HeartRateSession heartRateSession) {
        // Arrays.asList gives a fixed-size list backed by the array, so it holds exactly this one
        // session, even if that session is null.
        List sessions = Arrays.asList(new HeartRateSession[]{heartRateSession});
        return new HeartRateSessionInsert(sessions).execute();
    }

}
