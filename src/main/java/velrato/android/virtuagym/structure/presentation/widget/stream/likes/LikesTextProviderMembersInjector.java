/*
 * Dagger members injector for LikesTextProvider. It holds one provider for each of the four fields
 * that getDisplayName and getUserName read, and injectMembers copies a value from each into the
 * given instance. LikesTextProviderFactory calls it right after construction, and create is the
 * only public way to build it.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LikesTextProviderMembersInjector implements MembersInjector<LikesTextProvider>{
  private final Provider<UserProfile> userManagerProvider;
  private final Provider<ResourceProvider> stringResolverProvider;
  private final Provider<SocialUpdateService> socialUpdateApiProvider;
  private final Provider<MessageInteractor> messageApiProvider;

  @Override
  public final void injectMembers(LikesTextProvider instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs on every injection; whether the values are shared between instances
    // depends on each provider's binding.
    instance.userManager = userManagerProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.socialUpdateApi = socialUpdateApiProvider.get();
    instance.messageApi = messageApiProvider.get();
  }

  private LikesTextProviderMembersInjector(Provider<UserProfile> userManagerProvider, Provider<ResourceProvider> stringResolverProvider, Provider<SocialUpdateService> socialUpdateApiProvider, Provider<MessageInteractor> messageApiProvider) {
    // Asserts run only with assertions enabled; without them a null provider is stored here and
    // fails with NullPointerException at the first injectMembers.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert stringResolverProvider != null;
    this.stringResolverProvider = stringResolverProvider;
    assert socialUpdateApiProvider != null;
    this.socialUpdateApiProvider = socialUpdateApiProvider;
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
  }

  /**
   * The constructor is private, so this is the way to build the injector.
   */
  public static MembersInjector<LikesTextProvider> create(Provider<UserProfile> userManagerProvider, Provider<ResourceProvider> stringResolverProvider, Provider<SocialUpdateService> socialUpdateApiProvider, Provider<MessageInteractor> messageApiProvider) {
    return new LikesTextProviderMembersInjector(userManagerProvider, stringResolverProvider, socialUpdateApiProvider, messageApiProvider);
  }
}
