/*
 * Builds WebPagePresenter instances for dependency injection: each get() call constructs a new
 * presenter and runs the members injector on it, so its fields are filled before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebPagePresenterFactory implements Factory<WebPagePresenter> {
  private final MembersInjector<WebPagePresenter> membersInjector;

  private WebPagePresenterFactory(MembersInjector<WebPagePresenter> membersInjector) {
    // Java asserts run only when assertions are enabled, so a null injector is otherwise caught
    // only in get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  @Override
  public final WebPagePresenter get() {
    WebPagePresenter instance = new WebPagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebPagePresenter> create(MembersInjector<WebPagePresenter> membersInjector) {
    return new WebPagePresenterFactory(membersInjector);
  }
}
