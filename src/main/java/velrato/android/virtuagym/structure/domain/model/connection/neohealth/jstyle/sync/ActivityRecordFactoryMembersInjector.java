/*
 * Holds one provider per ActivityRecordFactory field and copies a value from each into a given
 * factory. The resulting injector is the kind ActivityRecordFactoryCreator takes in its own
 * create().
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

import javax.inject.Provider;

/**
 * Assigns all six ActivityRecordFactory fields from their providers. The mappers read userSession,
 * speedUnit, distanceUnit and externalOriginProvider on every call, so these must be set before any
 * mapping runs.
 */
public final class ActivityRecordFactoryMembersInjector implements MembersInjector<ActivityRecordFactory> {
  private final Provider<ActivityInstanceReader> databaseProvider;
  private final Provider<UserProfile> userSessionProvider;
  private final Provider<DistanceUnit> distanceUnitProvider;
  private final Provider<SpeedUnit> speedUnitProvider;
  private final Provider<MilesConverter> distanceConverterProvider;
  /**
   * Supplies the NeoHealth model assigned to externalOriginProvider, whose getExternalOrigin()
   * value is stamped on every mapped entry.
   */
  private final Provider<NeoHealthConnection.NeoHealthModel> externalOriginSourceProvider;

  @Override
  public final void injectMembers(ActivityRecordFactory instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each provider's get() runs once per injection, in field order; a provider that throws
      // leaves the fields after it unset.
      instance.database = databaseProvider.get();
      instance.userSession = userSessionProvider.get();
      // distanceUnit decides in StepsRecordMapper whether distance is converted to miles, and it
      // labels every Distance built there.
      instance.distanceUnit = distanceUnitProvider.get();
      instance.speedUnit = speedUnitProvider.get();
      instance.distanceConverter = distanceConverterProvider.get();
      instance.externalOriginProvider = externalOriginSourceProvider.get();
    }
  }

  private ActivityRecordFactoryMembersInjector(
      Provider<ActivityInstanceReader> databaseProvider,
      Provider<UserProfile> userSessionProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<MilesConverter> distanceConverterProvider,
      Provider<NeoHealthConnection.NeoHealthModel> externalOriginSourceProvider) {
    // These asserts are active only with assertions enabled; without them a null provider is
    // stored and fails at the first injectMembers call.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert speedUnitProvider != null;
    this.speedUnitProvider = speedUnitProvider;
    assert distanceConverterProvider != null;
    this.distanceConverterProvider = distanceConverterProvider;
    assert externalOriginSourceProvider != null;
    this.externalOriginSourceProvider = externalOriginSourceProvider;
  }

  /**
   * The constructor is private, so every injector is made here, with the six providers passed in
   * field order.
   */
  public static MembersInjector<ActivityRecordFactory> create(
      Provider<ActivityInstanceReader> databaseProvider,
      Provider<UserProfile> userSessionProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<MilesConverter> distanceConverterProvider,
      Provider<NeoHealthConnection.NeoHealthModel> externalOriginSourceProvider) {    return new ActivityRecordFactoryMembersInjector(databaseProvider, userSessionProvider, distanceUnitProvider, speedUnitProvider, distanceConverterProvider, externalOriginSourceProvider);  }

}
