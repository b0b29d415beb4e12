package velrato.android.common.structure.domain.api.activity.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

/**
 * Supplies the activity response class to the generic API response parser.
 */
public final class ActivityResponseParser
        extends ApiResponseParser<ActivityApiResponse, ActivityJsonModel> {

    /**
     * The generic parser needs the concrete class, because its type arguments are erased at
     * runtime.
     */
    @Override
    protected final Class<ActivityApiResponse> getResponseClass() {
        return ActivityApiResponse.class;
    }
}
