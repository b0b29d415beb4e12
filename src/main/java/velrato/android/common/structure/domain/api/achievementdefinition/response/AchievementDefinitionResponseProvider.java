/*
 * Parses raw responses for the achievement definition call into AchievementDefinitionJsonModel
 * objects; its only own logic names AchievementDefinitionApiResponse as the response class the
 * ApiResponseParser base works with.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

public final class AchievementDefinitionResponseProvider extends ApiResponseParser<AchievementDefinitionApiResponse, AchievementDefinitionJsonModel> {
    @Override
    protected Class<AchievementDefinitionApiResponse> getResponseClass() {
        return AchievementDefinitionApiResponse.class;
    }
}
