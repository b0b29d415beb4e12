package velrato.android.common.structure.domain.api.socialupdate.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of SocialUpdateJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class SocialUpdateApiResponse extends BaseApiResponse<SocialUpdateJsonModel> {
    @JsonField
    public List<SocialUpdateJsonModel> result;

    @Override
    public List<SocialUpdateJsonModel> getResult() {
        return result;
    }
}
