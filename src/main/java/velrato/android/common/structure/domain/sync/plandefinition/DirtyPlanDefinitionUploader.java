package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.j;

/**
 * Appends one step to the base per-plan pipeline: the plan is fetched from the API again.
 */
final class DirtyPlanDefinitionUploader extends PlanDefinitionUploader
{
  public DirtyPlanDefinitionUploader()
  {
  }

  @Override
  protected final j<Integer> syncPlanDefinition(PlanDefinition planDef)
  {
    return super.syncPlanDefinition(planDef).a(new DirtyUploadAction(planDef));
  }

  final class DirtyUploadAction
    implements rx.b.f<Object, j<Integer>>
  {
    @Override
    public final j<Integer> call(Object paramObject)
    {
      return planDefinitionApi.getPlanDefinition(plan).b(new rx.b.f<ApiResponse, Integer>()
      {
        @Override
        public final Integer call(ApiResponse paramApiResponse)
        {
          // Emits 1 when the fetch succeeded and 0 otherwise, so an unsuccessful response is not
          // raised as an error here.
          return Integer.valueOf(paramApiResponse.isSuccess() ? 1 : 0);
        }
      });
    }

    public DirtyUploadAction(PlanDefinition planDefinition)
    {
      this.plan = planDefinition;
    }

    private PlanDefinition plan;
  }
}
