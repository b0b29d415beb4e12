/*
 * Supplies a new SyncServiceStarter on each get(), taking the context from the injected provider
 * at that moment.
 */
package velrato.android.common.structure.domain.sync;

public final class SyncServiceStarterFactory
        implements dagger.internal.Factory<velrato.android.common.structure.domain.sync.SyncServiceStarter> {
    private final javax.inject.Provider<android.content.Context> contextProvider;

    private SyncServiceStarterFactory(javax.inject.Provider<android.content.Context> contextProvider) {
        // Checked only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public velrato.android.common.structure.domain.sync.SyncServiceStarter get() {
        // No caching here: two calls give two starters, each holding whatever context the provider
        // returned for that call.
        return new velrato.android.common.structure.domain.sync.SyncServiceStarter(contextProvider.get());
    }

    public static dagger.internal.Factory<velrato.android.common.structure.domain.sync.SyncServiceStarter> create(
            javax.inject.Provider<android.content.Context> contextProvider) {
        return new SyncServiceStarterFactory(contextProvider);
    }
}
