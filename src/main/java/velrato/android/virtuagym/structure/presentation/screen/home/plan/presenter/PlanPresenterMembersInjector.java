/*
 * Fills a PlanPresenter's three service fields from one Provider each, so a factory can hand out
 * presenters ready to subscribe. create is the only way to build it, because the constructor is
 * private. injectMembers rejects a null presenter and then assigns the fields. It has no parent
 * injector, since PlanPresenter extends no other class.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import javax.inject.Provider;

/**
 * Sets syncManager, syncBus and analyticsLogger on a PlanPresenter. It leaves view alone, so view has
 * to be assigned elsewhere.
 */
public final class PlanPresenterMembersInjector implements MembersInjector<PlanPresenter> {
  private final Provider<SyncServiceStarter> syncManagerProvider;

  private final Provider<SyncEventBus> syncBusProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  @Override
  public void injectMembers(PlanPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // syncBus must be set before subscribeToSyncCompletion or subscribeToSyncEvents runs, or those
    // methods throw.
    instance.syncManager = syncManagerProvider.get();
    instance.syncBus = syncBusProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
  }

  private PlanPresenterMembersInjector(Provider<SyncServiceStarter> syncManagerProvider,
      Provider<SyncEventBus> syncBusProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // The asserts catch a null provider only when assertions are enabled. Without them, the
    // failure moves to injectMembers.
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert syncBusProvider != null;
    this.syncBusProvider = syncBusProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<PlanPresenter> create(
      Provider<SyncServiceStarter> syncManagerProvider,
      Provider<SyncEventBus> syncBusProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
      return new PlanPresenterMembersInjector(syncManagerProvider, syncBusProvider, analyticsLoggerProvider);
  }
}
