package velrato.android.common.structure.domain.api.achievementinstance.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists the current user's achievements.
 */
public final class AchievementInstanceRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "achievement/instance";
    }
}
