/*
 * Dagger members injector that fills a SummaryFragment's presenter with a HistoryPresenter and its
 * adapter with a ProgressTrackerAdapter, after running the base-type injector. The constructor is
 * private, so the static create factory is the only entry point.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.history.presenter.HistoryPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerAdapter;
import velrato.android.common.structure.presentation.progresstracker.view.list.ProgressTrackerListFragment;

import javax.inject.Provider;

/**
 * Injects SummaryFragment, passing it to a parent injector typed for
 * ProgressTrackerListFragment.
 */
public final class SummaryFragmentMembersInjector implements MembersInjector<SummaryFragment> {
  private final MembersInjector<ProgressTrackerListFragment> parentInjector;
  private final Provider<HistoryPresenter> presenterProvider;
  /**
   * Supplies the value assigned to the fragment's adapter field.
   */
  private final Provider<ProgressTrackerAdapter> helperProvider;

  @Override
  public final void injectMembers(SummaryFragment instance) {
    // A null target throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base members come first, then the presenter and the adapter, each from one get call per
      // injection.
      parentInjector.injectMembers(instance);
      instance.presenter = presenterProvider.get();
      instance.adapter = helperProvider.get();
    }
  }

  private SummaryFragmentMembersInjector(
      MembersInjector<ProgressTrackerListFragment> parentInjector,
      Provider<HistoryPresenter> presenterProvider,
      Provider<ProgressTrackerAdapter> helperProvider) {
    // The asserts check only when enabled. Otherwise a null provider is stored, and the failure
    // surfaces as a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SummaryFragment> create(

      MembersInjector<ProgressTrackerListFragment> parentInjector,
      Provider<HistoryPresenter> presenterProvider,
      Provider<ProgressTrackerAdapter> helperProvider) {  return new SummaryFragmentMembersInjector(parentInjector, presenterProvider, helperProvider);
  }
}
