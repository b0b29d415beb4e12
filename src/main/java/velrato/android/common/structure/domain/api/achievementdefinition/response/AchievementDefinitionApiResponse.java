/*
 * Envelope for the achievement-definition list. Its mapper fills result, and getResult() hands
 * that list to BaseApiResponse callers. result is null when the "result" key was missing or was
 * not an array.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of AchievementDefinitionJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class AchievementDefinitionApiResponse extends BaseApiResponse<AchievementDefinitionJsonModel> {
    @JsonField
    public List<AchievementDefinitionJsonModel> result;

    /**
     * Returns the field itself, so callers get the very list the mapper built, including any null
     * entries.
     */
    @Override
    public List<AchievementDefinitionJsonModel> getResult() {
        return result;
    }
}
