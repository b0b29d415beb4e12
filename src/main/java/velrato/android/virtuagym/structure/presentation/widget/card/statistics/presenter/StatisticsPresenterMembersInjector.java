/*
 * Fills the two injectable fields of a StatisticsPresenter from providers. view is not among them
 * and is left for the card to set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.model.club.ClubFeatures;

import javax.inject.Provider;

public final class StatisticsPresenterMembersInjector implements MembersInjector<StatisticsPresenter> {
  private final Provider<DistanceUnit> distanceUnitProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;

  /**
   * Takes a value from each provider on every call, so each presenter gets its own lookups. The
   * order of the two assignments does not matter, since neither reads the other.
   */
  @Override
  public void injectMembers(StatisticsPresenter instance) {
    // Fails fast on null instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.distanceUnit = distanceUnitProvider.get();
    instance.clubFeatures = clubFeaturesProvider.get();
  }

  private StatisticsPresenterMembersInjector(Provider<DistanceUnit> distanceUnitProvider, Provider<ClubFeatures> clubFeaturesProvider) {  
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert clubFeaturesProvider != null;
    this.clubFeaturesProvider = clubFeaturesProvider;
  }

  /**
   * Static factory, since the constructor is private; the asserts reject null providers only when
   * assertions are enabled.
   */
  public static MembersInjector<StatisticsPresenter> create(Provider<DistanceUnit> distanceUnitProvider, Provider<ClubFeatures> clubFeaturesProvider) {  
    return new StatisticsPresenterMembersInjector(distanceUnitProvider, clubFeaturesProvider);
  }
}
