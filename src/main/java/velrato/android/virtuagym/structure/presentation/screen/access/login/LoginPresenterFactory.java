/*
 * Creates a LoginPresenter with its no-argument constructor and lets the members injector fill its
 * fields before returning it, so each get() call yields a fresh presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for LoginPresenter.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  @Override public final LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
    return new LoginPresenterFactory(membersInjector);
  }
}
