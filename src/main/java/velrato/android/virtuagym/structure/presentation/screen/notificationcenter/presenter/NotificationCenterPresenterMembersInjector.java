/*
 * Fills the five injected fields of NotificationCenterPresenter, each from its own provider,
 * calling get once per field on every injection. The other state (view, syncStarted and the
 * subscription set) is left to the presenter's initialisers and to attachView.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;

public final class NotificationCenterPresenterMembersInjector
    implements MembersInjector<NotificationCenterPresenter> {
  private final Provider<NotificationQuery> notificationRepository;

  private final Provider<NotificationActions> notificationDataMapper;

  private final Provider<SyncServiceStarter> syncCommander;

  private final Provider<SyncEventBus> syncBus;

  /**
   * Named tracker here but written into notificationTracker; the pairing is set by the assignments
   * in injectMembers, not by name.
   */
  private final Provider<AnalyticsLogger> tracker;

  @Override
  public void injectMembers(NotificationCenterPresenter instance) {
    // Fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, so each provider's scope decides whether presenters share
    // repositories and buses.
    instance.notificationRepository = notificationRepository.get();
    instance.notificationDataMapper = notificationDataMapper.get();
    instance.syncCommander = syncCommander.get();
    instance.syncBus = syncBus.get();
    instance.notificationTracker = tracker.get();
  }

  private NotificationCenterPresenterMembersInjector(
      Provider<NotificationQuery> notificationRepository,
      Provider<NotificationActions> notificationDataMapper,
      Provider<SyncServiceStarter> syncCommander,
      Provider<SyncEventBus> syncBus,
      Provider<AnalyticsLogger> tracker) {
    // Checked only when assertions are enabled; with them off, a null provider fails later, when
    // injectMembers calls it.
    assert notificationRepository != null;
    this.notificationRepository = notificationRepository;
    assert notificationDataMapper != null;
    this.notificationDataMapper = notificationDataMapper;
    assert syncCommander != null;
    this.syncCommander = syncCommander;
    assert syncBus != null;
    this.syncBus = syncBus;
    assert tracker != null;
    this.tracker = tracker;
  }

  /**
   * All five parameter types differ, so a wrong argument order fails to compile.
   */
  public static MembersInjector<NotificationCenterPresenter> create(
      Provider<NotificationQuery> notificationRepository,
      Provider<NotificationActions> notificationDataMapper,
      Provider<SyncServiceStarter> syncCommander,
      Provider<SyncEventBus> syncBus,
      Provider<AnalyticsLogger> tracker) {
    return new NotificationCenterPresenterMembersInjector(
        notificationRepository, notificationDataMapper, syncCommander, syncBus, tracker);
  }
}
