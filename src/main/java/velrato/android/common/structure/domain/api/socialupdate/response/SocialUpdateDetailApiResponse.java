package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.util.List;
import java.util.Collections;

/**
 * API envelope whose result is one SocialUpdateJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class SocialUpdateDetailApiResponse extends BaseApiResponse<SocialUpdateJsonModel> {
    @JsonField
    public SocialUpdateJsonModel result;

    @Override
    public List<SocialUpdateJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
