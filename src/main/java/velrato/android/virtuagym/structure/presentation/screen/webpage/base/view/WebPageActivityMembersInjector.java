/*
 * Injects a WebPageActivity: first the BaseActivity members through the supertype injector, then
 * the presenter field from its provider. Because of this order, base-class fields are set before
 * presenter, and a subclass injector can use this one as its own supertype step.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenter;

public final class WebPageActivityMembersInjector implements MembersInjector<WebPageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WebPagePresenter> presenterProvider;

  private WebPageActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<WebPagePresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override public final void injectMembers(WebPageActivity instance) {
    // A null target throws NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Stores whatever the provider returns; whether that presenter is new or shared depends on the
    // provider's binding.
    instance.presenter = this.presenterProvider.get();
  }

  public static MembersInjector<WebPageActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<WebPagePresenter> presenterProvider) {
    return new WebPageActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
