/*
 * Fills the dependency fields of a NeoHealthOnyxSettingPresenter through Dagger's MembersInjector
 * interface. The static create factory takes nine providers. The private constructor stores each
 * one after an assert, which checks for null only when the JVM runs with assertions enabled.
 * injectMembers then calls get once on each provider and writes the result straight into the
 * presenter's fields. The presenter needs this before use, since the settings activity reads
 * settingsLoader, user, primaryColor, accentColor, context and navigator directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;

public final  class NeoHealthOnyxSettingPresenterMembersInjector implements MembersInjector<NeoHealthOnyxSettingPresenter> {
  private final Provider<NeoHealthOnyxSettingsData> settingsProvider;
  
    private final Provider<Context> contextProvider;
  
    private final Provider<PrimaryColor> primaryColorProvider;
  
    private final Provider<AccentColor> accentColorProvider;
  
    /**
     * Supplies the DateFormatter that injectMembers writes into the presenter's dateFormatter
     * field.
     */
    private final Provider<DateFormatter> eventBusProvider;
  
    /**
     * Supplies the UserProfile for the presenter's user field; the activity checks
     * isProfileComplete on it to decide whether to lock three rows.
     */
    private final Provider<UserProfile> analyticsProvider;
  
    private final Provider<Navigator> navigatorProvider;
  
    private final Provider<DeviceEvents> deviceEventsProvider;
  
    /**
     * Supplies the ResourceProvider for the presenter's resources field.
     */
    private final Provider<ResourceProvider> schedulerProvider;
  
  @Override
  public final void injectMembers(NeoHealthOnyxSettingPresenter instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }instance.settingsLoader = settingsProvider.get();instance.context = contextProvider.get();instance.primaryColor = primaryColorProvider.get();instance.accentColor = accentColorProvider.get();instance.dateFormatter = eventBusProvider.get();instance.user = analyticsProvider.get();instance.navigator = navigatorProvider.get();instance.deviceEvents = deviceEventsProvider.get();instance.resources = schedulerProvider.get();
    
  }
  
  /**
   * Keeps the providers rather than their values, so every injectMembers call asks each provider
   * again.
   */
  private  NeoHealthOnyxSettingPresenterMembersInjector(Provider<NeoHealthOnyxSettingsData> settingsProvider, Provider<Context> contextProvider, Provider<PrimaryColor> primaryColorProvider, Provider<AccentColor> accentColorProvider, Provider<DateFormatter> eventBusProvider, Provider<UserProfile> analyticsProvider, Provider<Navigator> navigatorProvider, Provider<DeviceEvents> deviceEventsProvider, Provider<ResourceProvider> schedulerProvider) {  assert settingsProvider != null;this.settingsProvider = settingsProvider;assert contextProvider != null;this.contextProvider = contextProvider;assert primaryColorProvider != null;this.primaryColorProvider = primaryColorProvider;assert accentColorProvider != null;this.accentColorProvider = accentColorProvider;assert eventBusProvider != null;this.eventBusProvider = eventBusProvider;assert analyticsProvider != null;this.analyticsProvider = analyticsProvider;assert navigatorProvider != null;this.navigatorProvider = navigatorProvider;assert deviceEventsProvider != null;this.deviceEventsProvider = deviceEventsProvider;assert schedulerProvider != null;this.schedulerProvider = schedulerProvider;
    
  }
  
  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  public static MembersInjector<NeoHealthOnyxSettingPresenter> create(Provider<NeoHealthOnyxSettingsData> settingsProvider, Provider<Context> contextProvider, Provider<PrimaryColor> primaryColorProvider, Provider<AccentColor> accentColorProvider, Provider<DateFormatter> eventBusProvider, Provider<UserProfile> analyticsProvider, Provider<Navigator> navigatorProvider, Provider<DeviceEvents> deviceEventsProvider, Provider<ResourceProvider> schedulerProvider) {  return new NeoHealthOnyxSettingPresenterMembersInjector(settingsProvider, contextProvider, primaryColorProvider, accentColorProvider, eventBusProvider, analyticsProvider, navigatorProvider, deviceEventsProvider, schedulerProvider);
  }
}
