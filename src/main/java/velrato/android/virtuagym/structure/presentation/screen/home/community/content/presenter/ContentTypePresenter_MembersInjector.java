/*
 * Sets a ContentTypePresenter's presenter field from a stored SocialUpdateStream provider. This is
 * the member-injection step that the factory's get runs on each new instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.content.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.socialstream.SocialUpdateStream;

import javax.inject.Provider;

public final class ContentTypePresenter_MembersInjector implements MembersInjector<ContentTypePresenter> {
  private final Provider<SocialUpdateStream> presenterProvider;

  @Override
  public void injectMembers(ContentTypePresenter target) {
    // A null target is rejected with NullPointerException before the provider is read. Otherwise
    // the provider's get is called once per injection.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    target.presenter = presenterProvider.get();
  }

  private ContentTypePresenter_MembersInjector(Provider<SocialUpdateStream> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContentTypePresenter> create(Provider<SocialUpdateStream> presenterProvider) {
    return new ContentTypePresenter_MembersInjector(presenterProvider);
  }
}
