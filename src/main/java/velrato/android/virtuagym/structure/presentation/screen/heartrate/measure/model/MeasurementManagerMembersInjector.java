/*
 * Dagger members injector for MeasurementManager. It holds five providers and, on each injection,
 * assigns their current results to the manager's workoutLoader, activityInstanceFactory, database,
 * pulseDevice and goDevice fields. Some of those fields are package-private, so the injector must
 * sit in the same package. get() is called afresh on each injection, so whether the injected
 * objects are shared or new depends on the providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;

public final class MeasurementManagerMembersInjector implements dagger.MembersInjector<MeasurementManager> {
  private final javax.inject.Provider<WorkoutLoader> workoutLoaderProvider;

  private final javax.inject.Provider<ActivityInstanceFactory> activityInstanceFactoryProvider;

  private final javax.inject.Provider<ActivityInstanceReader> databaseProvider;

  private final javax.inject.Provider<PulseConnection> pulseDeviceProvider;

  private final javax.inject.Provider<NeoHealthGoDevice> goDeviceProvider;

  @Override
  public final void injectMembers(MeasurementManager instance) {
    // Rejects a null target with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five assignments are independent, so their order does not matter; all of them finish
    // before injectMembers returns.
    instance.workoutLoader = workoutLoaderProvider.get();
    instance.activityInstanceFactory = activityInstanceFactoryProvider.get();
    instance.database = databaseProvider.get();
    instance.pulseDevice = pulseDeviceProvider.get();
    instance.goDevice = goDeviceProvider.get();
  }

  private MeasurementManagerMembersInjector(javax.inject.Provider<WorkoutLoader> workoutLoaderProvider,
      javax.inject.Provider<ActivityInstanceFactory> activityInstanceFactoryProvider,
      javax.inject.Provider<ActivityInstanceReader> databaseProvider,
      javax.inject.Provider<PulseConnection> pulseDeviceProvider,
      javax.inject.Provider<NeoHealthGoDevice> goDeviceProvider) {
    // The asserts run only with JVM assertions enabled; without them a null provider fails at the
    // first injection.
    assert workoutLoaderProvider != null;
    this.workoutLoaderProvider = workoutLoaderProvider;
    assert activityInstanceFactoryProvider != null;
    this.activityInstanceFactoryProvider = activityInstanceFactoryProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert pulseDeviceProvider != null;
    this.pulseDeviceProvider = pulseDeviceProvider;
    assert goDeviceProvider != null;
    this.goDeviceProvider = goDeviceProvider;
  }

  /**
   * The only way to build the injector, since the constructor is private.
   */
  public static dagger.MembersInjector<MeasurementManager> create(
      javax.inject.Provider<WorkoutLoader> workoutLoaderProvider,
      javax.inject.Provider<ActivityInstanceFactory> activityInstanceFactoryProvider,
      javax.inject.Provider<ActivityInstanceReader> databaseProvider,
      javax.inject.Provider<PulseConnection> pulseDeviceProvider,
      javax.inject.Provider<NeoHealthGoDevice> goDeviceProvider) {
    return new MeasurementManagerMembersInjector(workoutLoaderProvider, activityInstanceFactoryProvider, databaseProvider, pulseDeviceProvider, goDeviceProvider);
  }
}
