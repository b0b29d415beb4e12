/*
 * Fills the package-private fields of a CoachClientPlanSyncTask from Dagger providers. create
 * builds the injector from one supertype injector and two providers. injectMembers first lets the
 * SyncTask injector fill inherited fields, then asks each provider for one value.
 * CoachClientPlanSyncTaskFactory.get() calls a MembersInjector of this type right after
 * construction.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

import javax.inject.Provider;

public final class CoachClientPlanSyncTaskMembersInjector
    implements MembersInjector<CoachClientPlanSyncTask> {
  private final MembersInjector<SyncTask> supertypeMembersInjector;

  private final Provider<CoachClientRepository> coachClientRepositoryProvider;

  /**
   * Supplies the task stored in the planInstanceDownloadTask field.
   */
  private final Provider<PlanInstanceDownloadTask> planSyncOnSubscribeProvider;

  @Override
  public void injectMembers(CoachClientPlanSyncTask instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled before this class's own fields.
    supertypeMembersInjector.injectMembers(instance);
    instance.coachClientRepository = coachClientRepositoryProvider.get();
    instance.planInstanceDownloadTask = planSyncOnSubscribeProvider.get();
  }

  private CoachClientPlanSyncTaskMembersInjector(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<CoachClientRepository> coachClientRepositoryProvider,
      Provider<PlanInstanceDownloadTask> planSyncOnSubscribeProvider) {
    // These asserts run only with JVM assertions enabled; without them a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert coachClientRepositoryProvider != null;
    this.coachClientRepositoryProvider = coachClientRepositoryProvider;
    assert planSyncOnSubscribeProvider != null;
    this.planSyncOnSubscribeProvider = planSyncOnSubscribeProvider;
  }

  public static MembersInjector<CoachClientPlanSyncTask> create(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<CoachClientRepository> coachClientRepositoryProvider,
      Provider<PlanInstanceDownloadTask> planSyncOnSubscribeProvider) {
    return new CoachClientPlanSyncTaskMembersInjector(supertypeMembersInjector, coachClientRepositoryProvider, planSyncOnSubscribeProvider);
  }
}
