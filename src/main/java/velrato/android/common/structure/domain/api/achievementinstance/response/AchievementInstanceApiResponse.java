package velrato.android.common.structure.domain.api.achievementinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of AchievementInstanceJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class AchievementInstanceApiResponse extends BaseApiResponse<AchievementInstanceJsonModel> {
    @JsonField
    public List<AchievementInstanceJsonModel> result;

    @Override
    public List<AchievementInstanceJsonModel> getResult() {
        return result;
    }
}
