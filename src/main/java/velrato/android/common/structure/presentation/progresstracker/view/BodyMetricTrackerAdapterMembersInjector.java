/*
 * A Dagger MembersInjector for BodyMetricTrackerAdapter that first lets the RecyclerView.Adapter
 * injector act on the instance, then sets the two fields from their providers, with a null check
 * on the target.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.edition.Edition;

import javax.inject.Provider;

/**
 * Sets the adapter's repository and accentColor from providers after the superclass injection has
 * run.
 */
public final class BodyMetricTrackerAdapterMembersInjector
    implements MembersInjector<BodyMetricTrackerAdapter> {
  private final MembersInjector<
          RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>>
      adapterInjector;
  private final Provider<Edition> repositoryProvider;
  private final Provider<AccentColor> accentColorProvider;

  @Override
  public void injectMembers(BodyMetricTrackerAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first, so the adapter's own fields are set after anything it
    // does.
    adapterInjector.injectMembers(instance);
    instance.repository = repositoryProvider.get();
    instance.accentColor = accentColorProvider.get();
  }

  private BodyMetricTrackerAdapterMembersInjector(
      MembersInjector<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>>
          adapterInjector,
      Provider<Edition> repositoryProvider,
      Provider<AccentColor> accentColorProvider) {
    // The asserts check the arguments only when assertions are enabled.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
  }

  public static MembersInjector<BodyMetricTrackerAdapter> create(
      MembersInjector<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>>
          adapterInjector,
      Provider<Edition> repositoryProvider,
      Provider<AccentColor> accentColorProvider) {
    return new BodyMetricTrackerAdapterMembersInjector(
        adapterInjector, repositoryProvider, accentColorProvider);
  }
}
