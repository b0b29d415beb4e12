/*
 * Binds the shared ApiResponseParser to UserCompactApiResponse and UserCompactJsonModel;
 * getResponseClass tells it which response class to decode into.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

public final class UserCompactApiResponseType
        extends ApiResponseParser<UserCompactApiResponse, UserCompactJsonModel> {

    @Override
    protected final Class<UserCompactApiResponse> getResponseClass() {
        return UserCompactApiResponse.class;
    }
}
