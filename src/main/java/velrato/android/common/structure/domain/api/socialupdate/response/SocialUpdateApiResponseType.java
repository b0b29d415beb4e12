/*
 * Ties ApiResponseParser to the list response by returning SocialUpdateApiResponse.class from
 * getResponseClass, with SocialUpdateJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

public final class SocialUpdateApiResponseType extends ApiResponseParser<SocialUpdateApiResponse, SocialUpdateJsonModel> {
    @Override
    protected final Class<SocialUpdateApiResponse> getResponseClass() {
        return SocialUpdateApiResponse.class;
    }
}
