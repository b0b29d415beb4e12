/*
 * Supplies only the path of the GET that lists achievement definitions; every other part of the
 * request is inherited from GetRequest.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists all achievement definitions.
 */
public final class AchievementDefinitionRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "achievement/definition";
    }
}
