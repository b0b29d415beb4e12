/*
 * Dagger members injector for StreamItemPresenter. It holds a provider for each of the three
 * service fields, and injectMembers copies one value from each into a given instance.
 * StreamItemPresenterFactory calls it right after construction, and create is the only public way
 * to build it.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikesTextProvider;
import javax.inject.Provider;

/**
 * Injects navigator, responseHandler and likesTextProvider. The item and view are not injected and
 * stay null until bind is called.
 */
@SuppressWarnings("unused")
public final class StreamItemPresenterMembersInjector implements MembersInjector<StreamItemPresenter>{
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LikeResponseHandler> responseHandlerProvider;
  private final Provider<LikesTextProvider> likesTextProvider;

  @Override
  public final void injectMembers(StreamItemPresenter instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs on every injection; whether the value is shared depends on that
    // provider's binding.
    instance.navigator = navigatorProvider.get();
    instance.responseHandler = responseHandlerProvider.get();
    instance.likesTextProvider = likesTextProvider.get();
  }

  private StreamItemPresenterMembersInjector(Provider<Navigator> navigatorProvider, Provider<LikeResponseHandler> responseHandlerProvider, Provider<LikesTextProvider> likesTextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is accepted here and
    // fails with NullPointerException at the first injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert responseHandlerProvider != null;
    this.responseHandlerProvider = responseHandlerProvider;
    assert likesTextProvider != null;
    this.likesTextProvider = likesTextProvider;
  }

  /**
   * The constructor is private, so this is the way to build the injector.
   */
  public static MembersInjector<StreamItemPresenter> create(Provider<Navigator> navigatorProvider, Provider<LikeResponseHandler> responseHandlerProvider, Provider<LikesTextProvider> likesTextProvider) {
    return new StreamItemPresenterMembersInjector(navigatorProvider, responseHandlerProvider, likesTextProvider);
  }
}
