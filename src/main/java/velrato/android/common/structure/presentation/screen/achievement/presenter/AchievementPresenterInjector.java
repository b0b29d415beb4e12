/*
 * Dagger members injector for AchievementPresenter. It holds five providers and, on each
 * injectMembers call, takes one value from each and assigns it to the presenter's matching field.
 * The constructor is private, so create is the entry point. A factory such as
 * AchievementPresenterProviderFactory runs an injector like this on each new presenter.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEventBus;
import velrato.android.common.structure.presentation.screen.achievement.data.AchievementDataHolder;

public final class AchievementPresenterInjector implements MembersInjector<AchievementPresenter> {
  private final Provider<AchievementDataHolder> dataHolderProvider;

  private final Provider<SyncEventBus> syncServiceProvider;

  private final Provider<AchievementEventBus> eventBusProvider;

  private final Provider<AccentColor> accentColorProvider;

  private final Provider<SyncServiceStarter> syncListenerProvider;

  /**
   * The asserts only run with assertions enabled; otherwise a null provider first fails inside
   * injectMembers.
   */
  private AchievementPresenterInjector(Provider<AchievementDataHolder> dataHolderProvider, Provider<SyncEventBus> syncServiceProvider, Provider<AchievementEventBus> eventBusProvider, Provider<AccentColor> accentColorProvider, Provider<SyncServiceStarter> syncListenerProvider) {  
    assert dataHolderProvider != null;
    this.dataHolderProvider = dataHolderProvider;
    assert syncServiceProvider != null;
    this.syncServiceProvider = syncServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert syncListenerProvider != null;
    this.syncListenerProvider = syncListenerProvider;
  }

  @Override
  public void injectMembers(AchievementPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataHolder and accentColor are package-private, so this injector has to stay in
    // the presenter's package to set them.
    instance.dataHolder = dataHolderProvider.get();
    // Fields are matched by type, not by name: syncService takes the SyncEventBus provider's
    // value, and syncListener takes the SyncServiceStarter that attachView uses to start the sync.
    instance.syncService = syncServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.syncListener = syncListenerProvider.get();
  }

  public static MembersInjector<AchievementPresenter> create(Provider<AchievementDataHolder> dataHolderProvider, Provider<SyncEventBus> syncServiceProvider, Provider<AchievementEventBus> eventBusProvider, Provider<AccentColor> accentColorProvider, Provider<SyncServiceStarter> syncListenerProvider) {  
    return new AchievementPresenterInjector(dataHolderProvider, syncServiceProvider, eventBusProvider, accentColorProvider, syncListenerProvider);
  }
}
