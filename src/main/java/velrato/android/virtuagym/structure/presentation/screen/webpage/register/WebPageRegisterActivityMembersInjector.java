package velrato.android.virtuagym.structure.presentation.screen.webpage.register;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;

/**
 * Extends the WebPageActivity injection with the user field.
 */
public final class WebPageRegisterActivityMembersInjector implements MembersInjector<WebPageRegisterActivity> {
  private final MembersInjector<WebPageActivity> supertypeInjector;
  private final Provider<AccentColor> userProvider;

  /**
   * Assertions run only with -ea; otherwise null providers are accepted.
   */
  private WebPageRegisterActivityMembersInjector(MembersInjector<WebPageActivity> supertypeInjector, Provider<AccentColor> userProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override public final void injectMembers(WebPageRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // WebPageActivity's members, including presenter, are injected before user.
    supertypeInjector.injectMembers(instance);
    instance.user = this.userProvider.get();
  }

  public static MembersInjector<WebPageRegisterActivity> create(MembersInjector<WebPageActivity> supertypeInjector, Provider<AccentColor> userProvider) {
    return new WebPageRegisterActivityMembersInjector(supertypeInjector, userProvider);
  }
}
