/*
 * Extends PlanDefinitionUploader for dirty plans picked by UpdatedPlanDefinitionSync. After the
 * inherited create, update and mark-synced chain finishes for a plan, it fetches that plan from
 * the API and emits 1 if the response reports success, else 0.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.Single;

final class DirtyPlanDefinitionUploader extends PlanDefinitionUploader
{
  public DirtyPlanDefinitionUploader()
  {
  }

  @Override
  protected final Single<Integer> syncPlanDefinition(PlanDefinition planDef)
  {
    // The base chain's emitted value is discarded; the count reported for the plan comes from the
    // later API response.
    return super.syncPlanDefinition(planDef).flatMap(new DirtyUploadAction(planDef));
  }

  final class DirtyUploadAction
    implements rx.functions.Func1<Object, Single<Integer>>
  {
    @Override
    public final Single<Integer> call(Object paramObject)
    {
      return planDefinitionApi.getPlanDefinition(plan).map(new rx.functions.Func1<ApiResponse, Integer>()
      {
        @Override
        public final Integer call(ApiResponse paramApiResponse)
        {
          // For example, a successful response maps to 1 and any other response maps to 0. An
          // error from the call itself propagates instead of mapping to 0.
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
