/*
 * Ties ApiResponseParser to GroupApiResponse, which is the class the base parser maps a group list
 * response into.
 */
package velrato.android.common.structure.domain.api.group.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

public final class GroupApiResponseType extends ApiResponseParser<GroupApiResponse, GroupJsonModel> {
    @Override
    protected final Class<GroupApiResponse> getResponseClass() {
        return GroupApiResponse.class;
    }
}
