package velrato.android.common.structure.domain.db.heartrate;

import java.util.List;

import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import rx.functions.Func1;

public final class HeartRateSessionProvider$1 implements Func1 {
    final HeartRateSessionProvider provider;

    public HeartRateSessionProvider$1(final HeartRateSessionProvider provider) {
        this.provider = provider;
    }

    /**
     * Returns the first session, or null for an empty list. Any further sessions are dropped.
     */
    @Override
    public final Object call(Object x0) {
        List<HeartRateSession> activityDefinitions = (List<HeartRateSession>) x0;
        if (activityDefinitions.isEmpty()) {
            return null;
        } else {
            return activityDefinitions.get(0);
        }
    }
}
