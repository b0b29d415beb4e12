package velrato.android.common.structure.domain.api.activityheartratesession.request;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads the heart rate sessions of one activity, at the path ActivityHeartRateRequest posts to.
 */
public class ActivityHeartRateGetRequest extends GetRequest {
    private final Long activityId;

    public ActivityHeartRateGetRequest(@NonNull Long activityId) {
        this.activityId = activityId;
    }

    @Override
    protected String getPath() {
        return String.format(Locale.ENGLISH, "activity/%s/heart_rate", activityId);
    }
}
