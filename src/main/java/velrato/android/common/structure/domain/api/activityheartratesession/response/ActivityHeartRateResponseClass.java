/*
 * Binds the shared API response parser to ActivityHeartRateApiResponse, so the repository's
 * parsing step yields ActivityHeartRateJsonModel results; naming that response class is all it
 * adds.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

/**
 * Container class for Activity heart rate API response.
 */
public final class ActivityHeartRateResponseClass extends ApiResponseParser<ActivityHeartRateApiResponse, ActivityHeartRateJsonModel> {

    @Override
    protected final Class<ActivityHeartRateApiResponse> getResponseClass() {
        return ActivityHeartRateApiResponse.class;
    }
}
