/*
 * Fills the injected field of a PlanInstanceDownloadTask. injectMembers first lets the
 * PlanInstanceDownloadAction injector fill inherited fields, then takes one
 * CoachClientPlanInstanceApi from the provider. PlanInstanceDownloadTaskFactory.get() calls a
 * MembersInjector of this type right after construction.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceDownloadAction;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientPlanInstanceApi;

import javax.inject.Provider;

public final class PlanInstanceDownloadTaskMembersInjector
    implements MembersInjector<PlanInstanceDownloadTask> {
  private final MembersInjector<PlanInstanceDownloadAction> supertypeMembersInjector;

  private final Provider<CoachClientPlanInstanceApi> coachClientProvider;

  @Override
  public void injectMembers(PlanInstanceDownloadTask instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before coachClientApi.
    supertypeMembersInjector.injectMembers(instance);
    // Only coachClientApi is injected. planInstance and the API's client field are set for each
    // run by CoachClientPlanSyncTask.
    instance.coachClientApi = coachClientProvider.get();
  }

  private PlanInstanceDownloadTaskMembersInjector(
      MembersInjector<PlanInstanceDownloadAction> supertypeMembersInjector,
      Provider<CoachClientPlanInstanceApi> coachClientProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    // Checked only with JVM assertions enabled.
    assert coachClientProvider != null;
    this.coachClientProvider = coachClientProvider;
  }

  public static MembersInjector<PlanInstanceDownloadTask> create(
      MembersInjector<PlanInstanceDownloadAction> supertypeMembersInjector,
      Provider<CoachClientPlanInstanceApi> coachClientProvider) {
    return new PlanInstanceDownloadTaskMembersInjector(supertypeMembersInjector, coachClientProvider);
  }
}
