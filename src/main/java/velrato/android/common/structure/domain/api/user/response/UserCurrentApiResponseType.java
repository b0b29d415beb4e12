/*
 * Binds the shared ApiResponseParser to UserCurrentApiResponse and UserJsonModel; its one override
 * names the response class the parser decodes into.
 */
package velrato.android.common.structure.domain.api.user.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

public final class UserCurrentApiResponseType extends ApiResponseParser<UserCurrentApiResponse, UserJsonModel> {
    @Override
    protected final Class<UserCurrentApiResponse> getResponseClass() {
        return UserCurrentApiResponse.class;
    }
}
