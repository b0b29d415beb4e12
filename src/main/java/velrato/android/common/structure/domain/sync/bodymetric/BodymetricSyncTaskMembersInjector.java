/*
 * Fills a BodymetricSyncTask: the SyncTask injector sets inherited members, then five Providers
 * supply the deleted and unsynced senders, the download step, the SyncEventBus and the
 * UserProfile. The task's runner reads userSettings to pick the download step and concatenates the
 * three steps, so all of them must be set before the Single from createSyncObservable is
 * subscribed.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class BodymetricSyncTaskMembersInjector implements MembersInjector<BodymetricSyncTask> {
  private final MembersInjector<SyncTask> membersInjector;
  private final Provider<DeletedBodymetricsSender> deletedSenderProvider;
  private final Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider;
  private final Provider<BodymetricDownloadSync> downloadSyncProvider;
  private final Provider<SyncEventBus> statusUpdaterProvider;
  private final Provider<UserProfile> userSettingsProvider;

  @Override
  public final void injectMembers(BodymetricSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled first through the injector supplied for the parent
    // type.
    membersInjector.injectMembers(instance);
    // Each provider is asked once per injection, so the task holds whatever instances the
    // providers hand out at that moment.
    instance.deletedSender = deletedSenderProvider.get();
    instance.unsyncedSender = unsyncedSenderProvider.get();
    instance.downloadSync = downloadSyncProvider.get();
    instance.statusUpdater = statusUpdaterProvider.get();
    // userSettings decides at run time whether the download step is replaced by a constant 0L.
    instance.userSettings = userSettingsProvider.get();
  }

  private BodymetricSyncTaskMembersInjector(MembersInjector<SyncTask> membersInjector, Provider<DeletedBodymetricsSender> deletedSenderProvider, Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider, Provider<BodymetricDownloadSync> downloadSyncProvider, Provider<SyncEventBus> statusUpdaterProvider, Provider<UserProfile> userSettingsProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider shows up later as
    // a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert deletedSenderProvider != null;
    this.deletedSenderProvider = deletedSenderProvider;
    assert unsyncedSenderProvider != null;
    this.unsyncedSenderProvider = unsyncedSenderProvider;
    assert downloadSyncProvider != null;
    this.downloadSyncProvider = downloadSyncProvider;
    assert statusUpdaterProvider != null;
    this.statusUpdaterProvider = statusUpdaterProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static MembersInjector<BodymetricSyncTask> create(MembersInjector<SyncTask> membersInjector, Provider<DeletedBodymetricsSender> deletedSenderProvider, Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider, Provider<BodymetricDownloadSync> downloadSyncProvider, Provider<SyncEventBus> statusUpdaterProvider, Provider<UserProfile> userSettingsProvider) {
    return new BodymetricSyncTaskMembersInjector(membersInjector, deletedSenderProvider, unsyncedSenderProvider, downloadSyncProvider, statusUpdaterProvider, userSettingsProvider);
  }
}
