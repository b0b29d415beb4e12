/*
 * Fills the two package-private services of ProfileDataLoader, the profile service and the social
 * update service, from their Providers. The factory runs this right after construction. Until
 * then, getProfileWithUpdates would dereference a null userProfileService. getUpdates uses the
 * social update service only for an online profile, so an offline profile never touches it.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import javax.inject.Provider;

public final class ProfileDataLoader_MembersInjector implements MembersInjector<ProfileDataLoader> {
  private final Provider<UserProfileService> userProfileServiceProvider;
  private final Provider<SocialUpdateService> socialUpdateServiceProvider;

  @Override
  public final void injectMembers(ProfileDataLoader instance) {
    // Rejects a null target before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injected loader, so scoping of the bindings decides whether
    // loaders share services.
    instance.userProfileService = userProfileServiceProvider.get();
    instance.socialUpdateService = socialUpdateServiceProvider.get();
  }

  private ProfileDataLoader_MembersInjector(
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<SocialUpdateService> socialUpdateServiceProvider) {
    // Enforced only when assertions are enabled.
    assert userProfileServiceProvider != null;
    this.userProfileServiceProvider = userProfileServiceProvider;
    assert socialUpdateServiceProvider != null;
    this.socialUpdateServiceProvider = socialUpdateServiceProvider;
  }

  /**
   * The arguments must be given in the order profile service, then social update service.
   */
  public static MembersInjector<ProfileDataLoader> create(
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<SocialUpdateService> socialUpdateServiceProvider) {
    return new ProfileDataLoader_MembersInjector(userProfileServiceProvider, socialUpdateServiceProvider);
  }
}
