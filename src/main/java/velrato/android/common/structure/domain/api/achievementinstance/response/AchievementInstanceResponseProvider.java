/*
 * Parses raw responses for the achievement instance call into AchievementInstanceJsonModel
 * objects; its only own logic names AchievementInstanceApiResponse as the response class the
 * ApiResponseParser base works with.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

public final class AchievementInstanceResponseProvider extends ApiResponseParser<AchievementInstanceApiResponse, AchievementInstanceJsonModel> {
    @Override
    protected Class<AchievementInstanceApiResponse> getResponseClass() {
        return AchievementInstanceApiResponse.class;
    }
}
