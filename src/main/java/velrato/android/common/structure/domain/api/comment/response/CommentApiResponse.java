package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.comment.jsonmodel.CommentJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of CommentJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class CommentApiResponse extends BaseApiResponse<CommentJsonModel> {
    @JsonField
    public List<CommentJsonModel> result;

    @Override
    public List<CommentJsonModel> getResult() {
        return result;
    }
}
