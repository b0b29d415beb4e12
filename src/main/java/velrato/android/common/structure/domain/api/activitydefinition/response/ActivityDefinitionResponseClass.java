/*
 * Binds the shared API response parser to ActivityDefinitionApiResponse, so parsing an activity
 * definition reply yields ActivityDefinitionJsonModel results; naming that response class is its
 * only added behaviour.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

/**
 * Container class for Activity definition API response.
 */
public final class ActivityDefinitionResponseClass extends ApiResponseParser<ActivityDefinitionApiResponse, ActivityDefinitionJsonModel> {

    @Override
    protected final Class<ActivityDefinitionApiResponse> getResponseClass() {
        return ActivityDefinitionApiResponse.class;
    }
}
