/*
 * Supplies only the path of the GET that lists the user's reached achievements; the rest of the
 * request is inherited from GetRequest.
 */
package velrato.android.common.structure.domain.api.achievementinstance.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the current user's achievements.
 */
public final class AchievementInstanceRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "achievement/instance";
    }
}
