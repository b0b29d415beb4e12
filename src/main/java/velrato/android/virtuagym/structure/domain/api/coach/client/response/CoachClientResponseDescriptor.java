/*
 * Ties the shared ApiResponseParser to coach client responses by naming CoachClientApiResponse as
 * the class it works with, with CoachClientJsonModel as the item type.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.CoachClientJsonModel;

public final class CoachClientResponseDescriptor extends ApiResponseParser<CoachClientApiResponse, CoachClientJsonModel> {
    @Override protected Class<CoachClientApiResponse> getResponseClass() {
        return CoachClientApiResponse.class;
    }
}
