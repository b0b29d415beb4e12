/*
 * Builds the reactive call that loads achievement instances: execute sends an
 * AchievementInstanceRequest through the inherited ApiCallHelper, ApiResponseFunc parses the
 * result with responseProvider, and JsonModelMapper maps the parsed models using
 * instanceCollection. The members injector in this package sets both package-private fields. They
 * must be set before fetchInstances runs, since the mapping steps take their values when the chain
 * is built.
 */
package velrato.android.common.structure.domain.api.achievementinstance.inject;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.domain.api.achievementinstance.request.AchievementInstanceRequest;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceResponseProvider;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

import java.util.List;

import rx.Single;

public final class AchievementInstanceFetcher extends ApiCallHelper {

    AchievementInstanceResponseProvider responseProvider;

    AchievementInstanceMapper instanceCollection;

    public Single<List<AchievementInstance>> fetchInstances() {
        return execute(new AchievementInstanceRequest())
                .map(new ApiResponseFunc(responseProvider))
                .map(new JsonModelMapper(instanceCollection));
    }
}
