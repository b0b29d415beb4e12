package velrato.android.common.structure.domain.api.achievementdefinition.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists all achievement definitions.
 */
public final class AchievementDefinitionRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "achievement/definition";
    }
}
