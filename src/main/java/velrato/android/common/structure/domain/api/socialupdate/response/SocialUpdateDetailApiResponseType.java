/*
 * Ties ApiResponseParser to the detail response by returning SocialUpdateDetailApiResponse.class
 * from getResponseClass, with SocialUpdateJsonModel as the item type.
 */
package velrato.android.common.structure.domain.api.socialupdate.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

public final class SocialUpdateDetailApiResponseType extends ApiResponseParser<SocialUpdateDetailApiResponse, SocialUpdateJsonModel> {
    @Override
    protected final Class<SocialUpdateDetailApiResponse> getResponseClass() {
        return SocialUpdateDetailApiResponse.class;
    }
}
