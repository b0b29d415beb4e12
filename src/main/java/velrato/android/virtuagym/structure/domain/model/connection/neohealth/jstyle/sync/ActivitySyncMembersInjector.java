/*
 * Keeps one provider per ActivitySync field and copies a fresh value from each into a given sync
 * object; instances come only from the static create().
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

import javax.inject.Provider;

/**
 * Assigns all five ActivitySync fields. activityRecordFactory and externalOriginProvider are read during every
 * sync, so injection must finish first.
 */
public final class ActivitySyncMembersInjector implements MembersInjector<ActivitySync> {
  private final Provider<ActivityInstanceReader> databaseProvider;
  private final Provider<ActivityInstanceRepository> dbTransactionsProvider;
  private final Provider<DistanceUnit> distanceUnitProvider;
  /**
   * The ActivityRecordFactory it supplies must itself be injected, because SleepSync and StepsSync
   * reach its database and mappers.
   */
  private final Provider<ActivityRecordFactory> activityRecordFactoryProvider;
  private final Provider<NeoHealthConnection.NeoHealthModel> externalOriginProvider;

  @Override
  public final void injectMembers(ActivitySync instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Providers run once per call, in field order; one that throws leaves the later fields
      // unset.
      instance.database = databaseProvider.get();
      instance.dbTransactions = dbTransactionsProvider.get();
      instance.distanceUnit = distanceUnitProvider.get();
      instance.activityRecordFactory = activityRecordFactoryProvider.get();
      // queryActivityRecords filters on this model's external origin, while new entries take
      // theirs from the record factory's own injected model.
      instance.externalOriginProvider = externalOriginProvider.get();
    }
  }

  private ActivitySyncMembersInjector(Provider<ActivityInstanceReader> databaseProvider,
      Provider<ActivityInstanceRepository> dbTransactionsProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<ActivityRecordFactory> activityRecordFactoryProvider,
      Provider<NeoHealthConnection.NeoHealthModel> externalOriginProvider) {
    // These asserts are active only with assertions enabled; otherwise a null provider is stored
    // and fails on the first injectMembers call.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert dbTransactionsProvider != null;
    this.dbTransactionsProvider = dbTransactionsProvider;
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert activityRecordFactoryProvider != null;
    this.activityRecordFactoryProvider = activityRecordFactoryProvider;
    assert externalOriginProvider != null;
    this.externalOriginProvider = externalOriginProvider;
  }

  /**
   * The private constructor makes this the only way to build the injector, with the providers
   * passed in field order.
   */
  public static MembersInjector<ActivitySync> create(
      Provider<ActivityInstanceReader> databaseProvider,
      Provider<ActivityInstanceRepository> dbTransactionsProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<ActivityRecordFactory> activityRecordFactoryProvider,
      Provider<NeoHealthConnection.NeoHealthModel> externalOriginProvider) {    return new ActivitySyncMembersInjector(databaseProvider, dbTransactionsProvider, distanceUnitProvider, activityRecordFactoryProvider, externalOriginProvider);  }

}
