/*
 * Sets a UserSyncTask's dependencies from one provider per field. create takes an injector for the
 * SyncTask supertype plus the seven providers. injectMembers then runs the supertype injection
 * first and assigns each field from its provider's get() in declaration order.
 */
package velrato.android.common.structure.domain.sync.user;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.sync.task.SyncTask;

/**
 * Fills the package-private fields of UserSyncTask from providers. Field names are kept as
 * declared, so userProfileLoader receives a UserProfileLoader.
 */
public final class UserSyncTaskMembersInjector implements MembersInjector<UserSyncTask> {
  /**
   * Handles whatever fields SyncTask itself declares, so this class only sets the seven fields
   * declared in UserSyncTask.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<UserRepository> userApiProvider;
  private final Provider<UserProfileLoader> userProfileLoaderProvider;
  private final Provider<UserProfileSaver> profileStoreProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ClubQuery> clubQueryProvider;
  private final Provider<ClubState> clubDatabaseProvider;
  private final Provider<ClubLoader> clubRepositoryProvider;

  @Override
  public final void injectMembers(UserSyncTask instance) {
    // A null instance is rejected with NullPointerException before the supertype injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from SyncTask are set before the UserSyncTask fields below.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again for every field, so whether two tasks share the same object
    // is decided by the provider, not here.
    instance.userApi = userApiProvider.get();
    instance.userProfileLoader = userProfileLoaderProvider.get();
    instance.profileStore = profileStoreProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.clubQuery = clubQueryProvider.get();
    instance.clubDatabase = clubDatabaseProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
  }

  private UserSyncTaskMembersInjector(MembersInjector<SyncTask> supertypeInjector,
      Provider<UserRepository> userApiProvider,
      Provider<UserProfileLoader> userProfileLoaderProvider,
      Provider<UserProfileSaver> profileStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ClubQuery> clubQueryProvider,
      Provider<ClubState> clubDatabaseProvider,
      Provider<ClubLoader> clubRepositoryProvider) {
    // These asserts are checked only when JVM assertions are enabled; otherwise a null provider is
    // stored and the error surfaces later, as a NullPointerException when injectMembers calls
    // get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert userProfileLoaderProvider != null;
    this.userProfileLoaderProvider = userProfileLoaderProvider;
    assert profileStoreProvider != null;
    this.profileStoreProvider = profileStoreProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert clubQueryProvider != null;
    this.clubQueryProvider = clubQueryProvider;
    assert clubDatabaseProvider != null;
    this.clubDatabaseProvider = clubDatabaseProvider;
    assert clubRepositoryProvider != null;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  /**
   * Because the constructor is private, this static method is how the injector is built; it passes
   * its arguments through in the same order the constructor takes them.
   */
  public static MembersInjector<UserSyncTask> create(MembersInjector<SyncTask> supertypeInjector,
      Provider<UserRepository> userApiProvider,
      Provider<UserProfileLoader> userProfileLoaderProvider,
      Provider<UserProfileSaver> profileStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ClubQuery> clubQueryProvider,
      Provider<ClubState> clubDatabaseProvider,
      Provider<ClubLoader> clubRepositoryProvider) {
    return new UserSyncTaskMembersInjector(supertypeInjector, userApiProvider, userProfileLoaderProvider,
        profileStoreProvider, eventBusProvider, clubQueryProvider, clubDatabaseProvider,
        clubRepositoryProvider);
  }
}
