/*
 * Plugs UserProfileApiResponse and UserProfileJsonModel into the generic ApiResponseParser; its
 * only override names the class that responses are parsed into.
 */
package velrato.android.common.structure.domain.api.userprofile.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

public final class UserProfileResponseDataSource extends ApiResponseParser<UserProfileApiResponse, UserProfileJsonModel> {
    @Override // velrato.android.common.structure.data.parse.ApiResponseParser
    protected final Class<UserProfileApiResponse> getResponseClass() {
        return UserProfileApiResponse.class;
    }
}
