/*
 * Dagger members injector for LikeResponseHandler. It holds one provider for each API field, and
 * injectMembers copies a value from each into the given instance when LikeResponseHandlerFactory
 * creates one.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.likes;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.message.requester.MessageInteractor;
import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class LikeResponseHandlerMembersInjector implements MembersInjector<LikeResponseHandler>{
  private final Provider<MessageInteractor> messageApiProvider;
  private final Provider<SocialUpdateService> socialUpdateApiProvider;

  @Override
  public final void injectMembers(LikeResponseHandler instance) {
    // A null target fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messageApi = messageApiProvider.get();
    instance.socialUpdateApi = socialUpdateApiProvider.get();
  }

  private LikeResponseHandlerMembersInjector(Provider<MessageInteractor> messageApiProvider, Provider<SocialUpdateService> socialUpdateApiProvider) {
    // Asserts run only with assertions enabled; without them a null provider is stored and fails
    // with NullPointerException at the first injectMembers.
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
    assert socialUpdateApiProvider != null;
    this.socialUpdateApiProvider = socialUpdateApiProvider;
  }

  public static MembersInjector<LikeResponseHandler> create(Provider<MessageInteractor> messageApiProvider, Provider<SocialUpdateService> socialUpdateApiProvider) {
    return new LikeResponseHandlerMembersInjector(messageApiProvider, socialUpdateApiProvider);
  }
}
