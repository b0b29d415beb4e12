/*
 * Injects a ClubSyncTask in two layers. The SyncTask injector fills the inherited members, then
 * the four subclass fields are taken from their providers: the download action, the combiner, the
 * ClubQuery and the SyncEventBus. create wraps the private constructor, and each injectMembers
 * call does all of this in order after a null check.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class ClubSyncTaskMembersInjector implements dagger.MembersInjector<ClubSyncTask> {
  private final dagger.MembersInjector<SyncTask> superMembersInjector;
  private final javax.inject.Provider<ClubDownloadAction> clubSyncSourceProvider;
  private final javax.inject.Provider<ClubSyncCombiner> combinerProvider;
  private final javax.inject.Provider<ClubQuery> clubFeatureDbProvider;
  private final javax.inject.Provider<SyncEventBus> syncStatusReporterProvider;
  
  @Override
  public final void injectMembers(ClubSyncTask instance) {
    // A null target throws before either injector layer runs, so nothing is half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector handles SyncTask's own fields; without this call the inherited
    // members would stay unset.
    superMembersInjector.injectMembers(instance);
    // Every field is taken with a fresh get per task, so whether tasks share the combiner or the
    // ClubQuery is decided by the provider bindings. All four must be set before
    // createSyncObservable's Single is subscribed.
    instance.clubSyncSource = clubSyncSourceProvider.get();
    instance.combiner = combinerProvider.get();
    instance.clubFeatureDb = clubFeatureDbProvider.get();
    instance.syncStatusReporter = syncStatusReporterProvider.get();
  }
  
  private ClubSyncTaskMembersInjector(dagger.MembersInjector<SyncTask> superMembersInjector,
      javax.inject.Provider<ClubDownloadAction> clubSyncSourceProvider,
      javax.inject.Provider<ClubSyncCombiner> combinerProvider,
      javax.inject.Provider<ClubQuery> clubFeatureDbProvider,
      javax.inject.Provider<SyncEventBus> syncStatusReporterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert clubSyncSourceProvider != null;
    this.clubSyncSourceProvider = clubSyncSourceProvider;
    assert combinerProvider != null;
    this.combinerProvider = combinerProvider;
    assert clubFeatureDbProvider != null;
    this.clubFeatureDbProvider = clubFeatureDbProvider;
    assert syncStatusReporterProvider != null;
    this.syncStatusReporterProvider = syncStatusReporterProvider;
  }
  
  public static dagger.MembersInjector<ClubSyncTask> create(
      dagger.MembersInjector<SyncTask> superMembersInjector,
      javax.inject.Provider<ClubDownloadAction> clubSyncSourceProvider,
      javax.inject.Provider<ClubSyncCombiner> combinerProvider,
      javax.inject.Provider<ClubQuery> clubFeatureDbProvider,
      javax.inject.Provider<SyncEventBus> syncStatusReporterProvider) {  
    return new ClubSyncTaskMembersInjector(superMembersInjector, clubSyncSourceProvider, combinerProvider, clubFeatureDbProvider, syncStatusReporterProvider);
  }
}
