/*
 * Tells the inherited ApiResponseParser, through getResponseClass, to parse into
 * PlanInstanceApiResponse, with PlanInstanceJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.planinstance.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

public final class PlanInstanceApiResponseType extends ApiResponseParser<PlanInstanceApiResponse, PlanInstanceJsonModel> {

    @Override
    protected Class<PlanInstanceApiResponse> getResponseClass() {
        return PlanInstanceApiResponse.class;
    }

}
