/*
 * Binds the generic response parser to the comment list response class and the comment JSON model
 * type.
 */
package velrato.android.common.structure.domain.api.comment.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

public final class CommentApiResponseType extends ApiResponseParser<CommentApiResponse, CommentJsonModel> {
    /**
     * Supplies the concrete class the base parser needs.
     */
    @Override
    protected final Class<CommentApiResponse> getResponseClass() {
        return CommentApiResponse.class;
    }
}
