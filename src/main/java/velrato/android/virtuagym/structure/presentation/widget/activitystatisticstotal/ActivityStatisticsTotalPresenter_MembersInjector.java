/*
 * Fills a presenter's distanceUnit and milesConverter from two providers each time injectMembers
 * runs. The presenter's view field is not touched here; the view assigns it itself. The presenter
 * factory calls this right after constructing an instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.conversion.MilesConverter;

public final class ActivityStatisticsTotalPresenter_MembersInjector
    implements MembersInjector<ActivityStatisticsTotalPresenter> {
  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<MilesConverter> milesConverterProvider;

  @Override
  public void injectMembers(ActivityStatisticsTotalPresenter instance) {
    // Rejects null at once, so a missing instance fails here rather than inside a provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two presenters share one unit or converter
    // depends on how those providers are bound.
    instance.distanceUnit = distanceUnitProvider.get();
    instance.milesConverter = milesConverterProvider.get();
  }

  private ActivityStatisticsTotalPresenter_MembersInjector(
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<MilesConverter> milesConverterProvider) {
    // Asserts only fire with assertions enabled; without them a null provider fails later, on the
    // first injectMembers call.
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert milesConverterProvider != null;
    this.milesConverterProvider = milesConverterProvider;
  }

  public static MembersInjector<ActivityStatisticsTotalPresenter> create(
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<MilesConverter> milesConverterProvider) {
    return new ActivityStatisticsTotalPresenter_MembersInjector(distanceUnitProvider, milesConverterProvider);
  }
}
