/*
 * Injects an ActivityStatisticsTotalView in two steps: first the LinearLayout injector handles
 * members declared higher up the class chain, then presenter is set from the provider. The view
 * calls this from its initialize method, right before reading presenter.
 */
package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

import android.widget.LinearLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityStatisticsTotalView_MembersInjector
    implements MembersInjector<ActivityStatisticsTotalView> {
  private final MembersInjector<LinearLayout> layoutMembersInjector;

  private final Provider<ActivityStatisticsTotalPresenter> presenterProvider;

  @Override
  public void injectMembers(ActivityStatisticsTotalView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the view's own field, so any superclass state is in
    // place before presenter is assigned.
    layoutMembersInjector.injectMembers(instance);
    // When the provider is backed by the presenter factory, each call yields a new presenter with
    // distanceUnit and milesConverter already set.
    instance.presenter = presenterProvider.get();
  }

  private ActivityStatisticsTotalView_MembersInjector(
      MembersInjector<LinearLayout> layoutMembersInjector,
      Provider<ActivityStatisticsTotalPresenter> presenterProvider) {
    assert layoutMembersInjector != null;
    this.layoutMembersInjector = layoutMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityStatisticsTotalView> create(
      MembersInjector<LinearLayout> layoutMembersInjector,
      Provider<ActivityStatisticsTotalPresenter> presenterProvider) {
    return new ActivityStatisticsTotalView_MembersInjector(layoutMembersInjector, presenterProvider);
  }
}
