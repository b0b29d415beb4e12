/*
 * Injects the page fragment: the Fragment supertype's members first, then presenter and
 * imageLoader from their providers. create fixes the order of the three dependencies, and
 * injectMembers takes one value per provider on each call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ActivityPagePresenter;

import javax.inject.Provider;

public final class WorkoutDetailActivityPageFragmentMembersInjector implements MembersInjector<WorkoutDetailActivityPageFragment> {
  private final MembersInjector<Fragment> membersInjector;
  private final Provider<ActivityPagePresenter> presenterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public void injectMembers(WorkoutDetailActivityPageFragment instance) {
    // A null fragment is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so Fragment's injected members, if any, are set before this
    // class's own.
    membersInjector.injectMembers(instance);
    // Both fields are package-private, so only code in this package can assign them; presenter
    // must be set before onViewCreated runs.
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<WorkoutDetailActivityPageFragment> create(
      MembersInjector<Fragment> membersInjector, Provider<ActivityPagePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new WorkoutDetailActivityPageFragmentMembersInjector(membersInjector, presenterProvider, imageLoaderProvider);
  }

  private WorkoutDetailActivityPageFragmentMembersInjector(
      MembersInjector<Fragment> membersInjector, Provider<ActivityPagePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }
}
