/*
 * Injects the dependencies of an ActivityStatistics fragment as a Dagger MembersInjector. The
 * static create method is the only way to build one, since the constructor is private. It holds
 * one injector for the Fragment base class and four Providers. Each injectMembers call first lets
 * the base injector fill the Fragment's own members. It then asks each Provider for a value and
 * writes it straight into a field of the instance, so those fields cannot be private.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;

import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class ActivityStatisticsFactory implements MembersInjector<ActivityStatistics> {
  private final MembersInjector<Fragment> fragmentInjector;
  private final Provider<TooltipManager> presenterProvider;
  private final Provider<CardioDataStore> cardioWidgetProvider;
  private final Provider<ActivityStrengthEvents> strengthWidgetProvider;
  private final Provider<PlayerBus> interactorProvider;

  @Override
  public void injectMembers(ActivityStatistics instance) {
    // A null target fails here with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragmentInjector.injectMembers(instance);
    instance.tooltipManager = presenterProvider.get();
    instance.cardioUpdates = cardioWidgetProvider.get();
    instance.strengthUpdates = strengthWidgetProvider.get();
    instance.playerBus = interactorProvider.get();
  }

  private ActivityStatisticsFactory(MembersInjector<Fragment> fragmentInjector, Provider<TooltipManager> presenterProvider, Provider<CardioDataStore> cardioWidgetProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider, Provider<PlayerBus> interactorProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null Provider is only
    // noticed later, during injection.
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cardioWidgetProvider != null;
    this.cardioWidgetProvider = cardioWidgetProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ActivityStatistics> create(MembersInjector<Fragment> fragmentInjector, Provider<TooltipManager> presenterProvider, Provider<CardioDataStore> cardioWidgetProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider, Provider<PlayerBus> interactorProvider) {  
      return new ActivityStatisticsFactory(fragmentInjector, presenterProvider, cardioWidgetProvider, strengthWidgetProvider, interactorProvider);
  }
}
