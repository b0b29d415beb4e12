/*
 * Dagger members injector that fills an ActivityMapper after construction. injectMembers first
 * lets the DataHelper injector handle the inherited members, then sets the speed, distance and
 * weight units, asking each provider once per injection. Instances are built only through the
 * static create method, and the asserts guarding its arguments run only when Java assertions are
 * enabled.
 */
package velrato.android.common.structure.domain.model.exercise;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMapperMembersInjector implements MembersInjector<ActivityMapper> {
  private final MembersInjector<DataHelper> baseMembersInjector;
  private final Provider<SpeedUnit> speedUnitProvider;
  private final Provider<DistanceUnit> distanceUnitProvider;
  private final Provider<WeightUnit> weightUnitProvider;

  private ActivityMapperMembersInjector(MembersInjector<DataHelper> baseMembersInjector,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert speedUnitProvider != null;
    this.speedUnitProvider = speedUnitProvider;
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
  }

  @Override
  public void injectMembers(ActivityMapper instance) {
    // A null target fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited DataHelper members are injected first, then the three unit fields the mapper reads
    // when building measurements.
    baseMembersInjector.injectMembers(instance);
    instance.speedUnit = speedUnitProvider.get();
    instance.distanceUnit = distanceUnitProvider.get();
    instance.weightUnit = weightUnitProvider.get();
  }

  public static MembersInjector<ActivityMapper> create(
      MembersInjector<DataHelper> baseMembersInjector,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider) {
    return new ActivityMapperMembersInjector(baseMembersInjector, speedUnitProvider,
        distanceUnitProvider, weightUnitProvider);
  }
}
