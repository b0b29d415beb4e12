/*
 * Fills all seventeen injectable fields of a HeartRateMeasurePresenter from matching javax.inject
 * Providers. Instances come only from the static create(), because the constructor is private.
 * Each injectMembers call pulls one value from every provider and assigns it straight to a field.
 * Several of the presenter's fields are package-private, so this class has to stay in the
 * presenter's package.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.HeartRateController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateBuffer;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasureNotificationHolder;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.MeasurementManager;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementHolder;

import javax.inject.Provider;

public final class HeartRateMeasurePresenter_MembersInjector implements MembersInjector<HeartRateMeasurePresenter> {
  /**
   * Several provider names differ from the fields they fill. routerProvider sets navigator,
   * and viewProvider sets measurementView.
   */
  private final Provider<MeasurementManager> modelProvider;
  private final Provider<Navigator> routerProvider;
  private final Provider<PulseConnection> pulseConnectionProvider;
  private final Provider<NeoHealthGoDevice> goDeviceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<PrimaryColor> primaryColorProvider;
  private final Provider<UserProfile> settingsProvider;
  private final Provider<DialogFactory> dialogsProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<HeartRateMeasureBus> heartRateMeasureBusProvider;
  private final Provider<MeasureNotificationHolder> notificationsProvider;
  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;
  private final Provider<HeartRateBuffer> heartRateListProvider;
  /**
   * This provider supplies the GO controller from the jstyle package, which is the one this file
   * imports.
   */
  private final Provider<HeartRateController> goDeviceManagerProvider;
  /**
   * This provider supplies the PULSE controller; its full name is needed because the short name
   * already refers to the GO controller.
   */
  private final Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController> pulseDeviceProvider;
  private final Provider<HeartRateMeasurementHolder> viewProvider;

  /**
   * The asserts catch a null provider only when assertions are enabled. Otherwise, a null provider
   * shows up later as a NullPointerException in injectMembers.
   */
  private HeartRateMeasurePresenter_MembersInjector(Provider<MeasurementManager> modelProvider, Provider<Navigator> routerProvider, Provider<PulseConnection> pulseConnectionProvider, Provider<NeoHealthGoDevice> goDeviceProvider, Provider<Context> contextProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserProfile> settingsProvider, Provider<DialogFactory> dialogsProvider, Provider<AccentColor> accentColorProvider, Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<MeasureNotificationHolder> notificationsProvider, Provider<WorkoutCalorieCalculator> calorieCalculatorProvider, Provider<HeartRateBuffer> heartRateListProvider, Provider<HeartRateController> goDeviceManagerProvider, Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController> pulseDeviceProvider, Provider<HeartRateMeasurementHolder> viewProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert pulseConnectionProvider != null;
    this.pulseConnectionProvider = pulseConnectionProvider;
    assert goDeviceProvider != null;
    this.goDeviceProvider = goDeviceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourceProviderProvider != null;
    this.resourceProviderProvider = resourceProviderProvider;
    assert primaryColorProvider != null;
    this.primaryColorProvider = primaryColorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert heartRateMeasureBusProvider != null;
    this.heartRateMeasureBusProvider = heartRateMeasureBusProvider;
    assert notificationsProvider != null;
    this.notificationsProvider = notificationsProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    assert heartRateListProvider != null;
    this.heartRateListProvider = heartRateListProvider;
    assert goDeviceManagerProvider != null;
    this.goDeviceManagerProvider = goDeviceManagerProvider;
    assert pulseDeviceProvider != null;
    this.pulseDeviceProvider = pulseDeviceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(HeartRateMeasurePresenter instance) {
    // A null target is rejected with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one provider at a time, in a fixed order. If a provider throws, the fields
    // before it are already set and those after it stay null.
    instance.model = modelProvider.get();
    instance.navigator = routerProvider.get();
    instance.pulseConnection = pulseConnectionProvider.get();
    instance.goDevice = goDeviceProvider.get();
    instance.context = contextProvider.get();
    instance.resourceProvider = resourceProviderProvider.get();
    instance.primaryColor = primaryColorProvider.get();
    instance.settings = settingsProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.heartRateMeasureBus = heartRateMeasureBusProvider.get();
    instance.notifications = notificationsProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
    // Whether each injection receives a fresh buffer or a shared one depends on how the provider
    // is bound, not on this class.
    instance.heartRateList = heartRateListProvider.get();
    instance.goDeviceManager = goDeviceManagerProvider.get();
    // The two controller fields get different types, so swapping their providers would fail to
    // compile rather than mix up the devices.
    instance.pulseDevice = pulseDeviceProvider.get();
    instance.measurementView = viewProvider.get();
  }

  /**
   * The arguments must be given in the constructor's order. Because many of them share the same
   * generic shape, a swap of two same-typed providers would compile and inject the wrong values.
   */
  public static MembersInjector<HeartRateMeasurePresenter> create(Provider<MeasurementManager> modelProvider, Provider<Navigator> routerProvider, Provider<PulseConnection> pulseConnectionProvider, Provider<NeoHealthGoDevice> goDeviceProvider, Provider<Context> contextProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PrimaryColor> primaryColorProvider, Provider<UserProfile> settingsProvider, Provider<DialogFactory> dialogsProvider, Provider<AccentColor> accentColorProvider, Provider<HeartRateMeasureBus> heartRateMeasureBusProvider, Provider<MeasureNotificationHolder> notificationsProvider, Provider<WorkoutCalorieCalculator> calorieCalculatorProvider, Provider<HeartRateBuffer> heartRateListProvider, Provider<HeartRateController> goDeviceManagerProvider, Provider<velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.HeartRateController> pulseDeviceProvider, Provider<HeartRateMeasurementHolder> viewProvider) {
    return new HeartRateMeasurePresenter_MembersInjector(modelProvider, routerProvider, pulseConnectionProvider, goDeviceProvider, contextProvider, resourceProviderProvider, primaryColorProvider, settingsProvider, dialogsProvider, accentColorProvider, heartRateMeasureBusProvider, notificationsProvider, calorieCalculatorProvider, heartRateListProvider, goDeviceManagerProvider, pulseDeviceProvider, viewProvider);
  }
}
