package velrato.android.common.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.ApiRequest2;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.plandefinition.request.definition.PlanDefinitionCreateRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.detail.PlanDefinitionRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.list.PlanDefinitionListRequest;
import velrato.android.common.structure.domain.api.plandefinition.requestbody.PlanDefinitionBody;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionResponseConverter;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import java.util.List;

import rx.Single;

public final class PlanDefinitionRepository extends ApiCallHelper {

    PlanDefinitionMapper modelStore;

    PlanDefinitionResponseConverter responseConverter;

    /**
     * Runs the list request through the same parse and map chain as the paged loaders.
     */
    public final Single<List<PlanDefinition>> getAll() {
        return loadPlanDefinitions(new PlanDefinitionListRequest());
    }

    /**
     * Both single-item calls return the raw response without converting it to models.
     */
    public final Single<ApiResponse> getPlanDefinition(PlanDefinition planDefinition) {
        return execute(new PlanDefinitionRequest(planDefinition));
    }

    public final Single<ApiResponse> createPlanDefinition(PlanDefinition planDefinition) {
        PlanDefinitionBody params = new PlanDefinitionBody(
                planDefinition.name,
                planDefinition.goal,
                planDefinition.difficulty,
                planDefinition.durationSeconds,
                planDefinition.description,
                planDefinition.tags,
                planDefinition.workouts);
        return execute(new PlanDefinitionCreateRequest(params));
    }

    /**
     * Package-private so the paged loaders in this package can reuse it. The converter runs before
     * the mapper because the mapper takes the converter's output. Both fields are null until
     * injection, so an instance built without it fails here.
     */
    Single<List<PlanDefinition>> loadPlanDefinitions(ApiRequest2 request) {
        return execute(request)
                .map(new ApiResponseFunc(responseConverter))
                .map(new JsonModelMapper(modelStore));
    }
}
