/*
 * Sets the syncTrigger, syncBus and dataStore fields of a PerformancePresenter from three
 * providers, one get() per field per call. create() is the public entry point and passes its
 * providers to the private constructor in the same order. Unlike the activity and fragment
 * injectors here, there is no supertype injector to run first.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.performance.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import javax.inject.Provider;

public final class PerformancePresenter_MembersInjector
    implements MembersInjector<PerformancePresenter> {
        private final Provider<SyncServiceStarter> syncTriggerProvider;
        private final Provider<SyncEventBus> syncBusProvider;
        private final Provider<AnalyticsLogger> dataStoreProvider;

        @Override
        public final void injectMembers(PerformancePresenter member) {
            // Null input fails at once, before any provider is asked for a value.
            if (member == null) {
                throw new NullPointerException("Cannot inject members into a null reference");
            }
            // Field names do not follow the delivered types: syncTrigger receives a
            // SyncServiceStarter and dataStore an AnalyticsLogger.
            member.syncTrigger = syncTriggerProvider.get();
            member.syncBus = syncBusProvider.get();
            member.dataStore = dataStoreProvider.get();
        }

        private PerformancePresenter_MembersInjector(
            Provider<SyncServiceStarter> syncTriggerProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<AnalyticsLogger> dataStoreProvider) {
            // Checked only with assertions enabled; without them a null provider surfaces later as
            // a NullPointerException inside injectMembers.
            assert syncTriggerProvider != null;
            this.syncTriggerProvider = syncTriggerProvider;
            assert syncBusProvider != null;
            this.syncBusProvider = syncBusProvider;
            assert dataStoreProvider != null;
            this.dataStoreProvider = dataStoreProvider;
          }

        public static MembersInjector<PerformancePresenter> create(
            Provider<SyncServiceStarter> syncTriggerProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<AnalyticsLogger> dataStoreProvider) {
          return new PerformancePresenter_MembersInjector(syncTriggerProvider, syncBusProvider, dataStoreProvider);
        }
      }
