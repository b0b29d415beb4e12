/*
 * Populates the four package-private collaborators of ProfileAdapter from their Providers: the
 * profile loader, the profile saver, the image upload use case and the sync starter. Because the
 * fields are package-private, the injector must live in the same package as ProfileAdapter. The
 * factory runs injectMembers immediately after the no-argument constructor. Any ProfileAdapter
 * built by other means has null fields, and uploadAvatar dereferences them.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.image.UploadImageUseCase;
import velrato.android.common.structure.domain.db.profile.UserProfileLoader;
import velrato.android.common.structure.domain.db.profile.UserProfileSaver;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import javax.inject.Provider;

public final class ProfileAdapter_MembersInjector implements MembersInjector<ProfileAdapter> {
  private final Provider<UserProfileLoader> userProfileLoaderProvider;
  private final Provider<UserProfileSaver> userProfileSaverProvider;
  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;
  private final Provider<SyncServiceStarter> syncServiceStarterProvider;

  @Override
  public final void injectMembers(ProfileAdapter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected adapter. The assignments do not depend on one
    // another, so their order carries no meaning.
    instance.userProfileLoader = userProfileLoaderProvider.get();
    instance.userProfileSaver = userProfileSaverProvider.get();
    instance.uploadImageUseCase = uploadImageUseCaseProvider.get();
    instance.syncServiceStarter = syncServiceStarterProvider.get();
  }

  private ProfileAdapter_MembersInjector(Provider<UserProfileLoader> userProfileLoaderProvider,
      Provider<UserProfileSaver> userProfileSaverProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<SyncServiceStarter> syncServiceStarterProvider) {
    // These checks run only with assertions enabled. Without them, a null provider is caught only
    // when injectMembers calls get on it.
    assert userProfileLoaderProvider != null;
    this.userProfileLoaderProvider = userProfileLoaderProvider;
    assert userProfileSaverProvider != null;
    this.userProfileSaverProvider = userProfileSaverProvider;
    assert uploadImageUseCaseProvider != null;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    assert syncServiceStarterProvider != null;
    this.syncServiceStarterProvider = syncServiceStarterProvider;
  }

  /**
   * The argument order must match the constructor: loader, saver, upload use case, sync starter.
   */
  public static MembersInjector<ProfileAdapter> create(
      Provider<UserProfileLoader> userProfileLoaderProvider,
      Provider<UserProfileSaver> userProfileSaverProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<SyncServiceStarter> syncServiceStarterProvider) {
    return new ProfileAdapter_MembersInjector(userProfileLoaderProvider, userProfileSaverProvider, uploadImageUseCaseProvider, syncServiceStarterProvider);
  }
}
