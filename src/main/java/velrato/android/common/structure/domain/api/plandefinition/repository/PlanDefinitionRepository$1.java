package velrato.android.common.structure.domain.api.plandefinition.repository;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.paging.PagedLoader;
import velrato.android.common.structure.domain.api.plandefinition.request.definition.PlanDefinitionPageRequest;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.List;

import rx.Single;

public final class PlanDefinitionRepository$1 extends PagedLoader<PlanDefinition> {

    final PlanDefinitionRepository repository;

    public PlanDefinitionRepository$1(PlanDefinitionRepository repository) {
        // 50 goes to PagedLoader. Per the annotations, fetchPage gets page and pageSize counting
        // from 1.
        super(50);
        this.repository = repository;
    }

    @Override
    public final Single<List<PlanDefinition>> fetchPage(
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int pageSize) {
        // Only the request type differs between the paged loaders; parsing and mapping go through
        // the shared repository chain.
        return repository.loadPlanDefinitions(new PlanDefinitionPageRequest(page, pageSize));
    }
}
