package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Each get() creates a new ActivityListPresenter with the no-argument constructor and injects its
 * holder, repository and database before returning it. Every presenter therefore starts with the
 * default filter values.
 */
public final class ActivityListPresenterFactory implements Factory<ActivityListPresenter> {
  private final MembersInjector<ActivityListPresenter> presenterProvider;

  @Override
  public final ActivityListPresenter get() {
    ActivityListPresenter instance = new ActivityListPresenter();
    presenterProvider.injectMembers(instance);
    return instance;
  }

  private ActivityListPresenterFactory(MembersInjector<ActivityListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<ActivityListPresenter> create(MembersInjector<ActivityListPresenter> presenterProvider) {
    return new ActivityListPresenterFactory(presenterProvider);
  }
}
