/*
 * Fetches and creates plan definitions through ApiCallHelper.execute, and turns list responses
 * into PlanDefinition models. Every list path goes through loadPlanDefinitions: getAll and the
 * three nested page loaders all use it. It parses the response with responseConverter and then
 * maps the parsed JSON models with planDefinitionMapper. The single-item get and the create call
 * return the raw ApiResponse with no conversion. Both converter fields are set by
 * PlanDefinitionRepositoryMembersInjector after construction, and the list calls need them in
 * place before they run.
 */
package velrato.android.common.structure.domain.api.plandefinition.repository;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.request.GetRequest;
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
import android.support.annotation.IntRange;
import velrato.android.common.structure.data.api.paging.PagedLoader;
import velrato.android.common.structure.domain.api.plandefinition.request.definition.PlanDefinitionPageRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.list.PlanDefinitionFilteredRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.sorted.PlanDefinitionSortedRequest;

public final class PlanDefinitionRepository extends ApiCallHelper {

    /**
     * Package-private so the members injector can assign it; it turns parsed JSON models into
     * PlanDefinition objects in the second map step.
     */
    PlanDefinitionMapper planDefinitionMapper;

    /**
     * Parses the ApiResponse into PlanDefinitionJsonModel values in the first map step.
     */
    PlanDefinitionResponseConverter responseConverter;

    public final Single<List<PlanDefinition>> getAll() {
        return loadPlanDefinitions(new PlanDefinitionListRequest());
    }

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
     * Package-private so the nested loaders can reuse it. The two map steps must stay in this
     * order: the converter produces the JSON models that the mapper takes as input, so swapping
     * them would hand raw responses to the mapper.
     */
    Single<List<PlanDefinition>> loadPlanDefinitions(GetRequest request) {
        return execute(request)
                .map(new ApiResponseFunc(responseConverter))
                .map(new JsonModelMapper(planDefinitionMapper));
    }

    public static final class PlatformPageLoader extends PagedLoader<PlanDefinition> {

        final PlanDefinitionRepository repository;

        public PlatformPageLoader(PlanDefinitionRepository repository) {
            super(50);
            this.repository = repository;
        }

        @Override
        public final Single<List<PlanDefinition>> fetchPage(
                @IntRange(from = 1) int page,
                @IntRange(from = 1) int pageSize) {
            // page and pageSize are passed through unchanged; both are annotated with 1 as the
            // lowest value, so the first page is 1, not 0.
            return repository.loadPlanDefinitions(new PlanDefinitionPageRequest(page, pageSize));
        }
    }

    public static final class ClubPageLoader extends PagedLoader<PlanDefinition> {

        final PlanDefinitionRepository repository;

        public ClubPageLoader(PlanDefinitionRepository repository) {
            super(50);
            this.repository = repository;
        }

        @Override
        public final Single<List<PlanDefinition>> fetchPage(
                @IntRange(from = 1) int page,
                @IntRange(from = 1) int pageSize) {
            // Same flow as the platform loader, with a filtered request in place of the page
            // request.
            return repository.loadPlanDefinitions(new PlanDefinitionFilteredRequest(page, pageSize));
        }
    }

    public static final class PopularPageLoader extends PagedLoader<PlanDefinition> {

        final PlanDefinitionRepository repository;

        public PopularPageLoader(PlanDefinitionRepository repository) {
            super(50);
            this.repository = repository;
        }

        @Override
        public final Single<List<PlanDefinition>> fetchPage(
                @IntRange(from = 1) int page,
                @IntRange(from = 1) int pageSize) {
            // Same flow again, with a sorted request for the page.
            return repository.loadPlanDefinitions(new PlanDefinitionSortedRequest(page, pageSize));
        }
    }
}
