/*
 * Builds the reactive call that loads achievement definitions: execute sends an
 * AchievementDefinitionRequest through the inherited ApiCallHelper, ApiResponseFunc parses the raw
 * result with responseProvider, and JsonModelMapper turns the parsed models into domain objects
 * using definitionCollection. The members injector in this package sets both package-private
 * fields. Both must be set before fetchDefinitions runs, because the two mapping steps take the
 * field values at the moment the chain is built.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.inject;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.domain.api.achievementdefinition.request.AchievementDefinitionRequest;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionResponseProvider;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionCollection;

import java.util.List;

import rx.Single;

public final class AchievementDefinitionFetcher extends ApiCallHelper {

    AchievementDefinitionResponseProvider responseProvider;

    AchievementDefinitionCollection definitionCollection;

    public Single<List<AchievementDefinition>> fetchDefinitions() {
        return execute(new AchievementDefinitionRequest())
                .map(new ApiResponseFunc(responseProvider))
                .map(new JsonModelMapper(definitionCollection));
    }
}
