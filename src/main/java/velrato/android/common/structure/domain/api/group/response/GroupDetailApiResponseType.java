/*
 * Ties ApiResponseParser to GroupDetailApiResponse, which is the class the base parser maps a
 * single-group response into.
 */
package velrato.android.common.structure.domain.api.group.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

public final class GroupDetailApiResponseType extends ApiResponseParser<GroupDetailApiResponse, GroupJsonModel> {
    @Override
    protected final Class<GroupDetailApiResponse> getResponseClass() {
        return GroupDetailApiResponse.class;
    }
}
