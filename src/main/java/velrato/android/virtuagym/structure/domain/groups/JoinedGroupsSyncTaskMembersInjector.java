/*
 * Fills the package-private fields of a JoinedGroupsSyncTask from Dagger providers. create builds
 * the injector from a SyncTask injector and two providers. injectMembers first fills inherited
 * fields, then takes the download action and the SyncEventBus from their providers.
 * JoinedGroupsSyncTaskFactory.get() calls a MembersInjector of this type right after construction.
 */
package velrato.android.virtuagym.structure.domain.groups;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class JoinedGroupsSyncTaskMembersInjector
    implements MembersInjector<JoinedGroupsSyncTask> {
  private final MembersInjector<SyncTask> supertypeMembersInjector;

  private final Provider<JoinedGroupsOnSubscribe> joinedGroupsTaskProvider;

  private final Provider<SyncEventBus> syncTrackerProvider;

  @Override
  public void injectMembers(JoinedGroupsSyncTask instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled before this class's own fields.
    supertypeMembersInjector.injectMembers(instance);
    instance.joinedGroupsDownloadTask = joinedGroupsTaskProvider.get();
    instance.syncTracker = syncTrackerProvider.get();
  }

  private JoinedGroupsSyncTaskMembersInjector(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<JoinedGroupsOnSubscribe> joinedGroupsTaskProvider,
      Provider<SyncEventBus> syncTrackerProvider) {
    // These asserts run only with JVM assertions enabled; without them a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert joinedGroupsTaskProvider != null;
    this.joinedGroupsTaskProvider = joinedGroupsTaskProvider;
    assert syncTrackerProvider != null;
    this.syncTrackerProvider = syncTrackerProvider;
  }

  public static MembersInjector<JoinedGroupsSyncTask> create(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<JoinedGroupsOnSubscribe> joinedGroupsTaskProvider,
      Provider<SyncEventBus> syncTrackerProvider) {
    return new JoinedGroupsSyncTaskMembersInjector(supertypeMembersInjector, joinedGroupsTaskProvider, syncTrackerProvider);
  }
}
