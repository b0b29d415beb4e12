/*
 * Fills SyncService's injected fields. The static create method wires in one provider per field
 * plus the IntentService injector. injectMembers runs the supertype injection first, then assigns
 * syncApi, syncBus and dataStore from their providers. SyncService.onCreate reaches it through the
 * component, so the fields are set before onHandleIntent runs.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;

import dagger.MembersInjector;
import velrato.android.common.structure.data.inject.DataStore;
import javax.inject.Provider;

/**
 * Fills the package-private, non-final fields syncApi, syncBus and dataStore after construction.
 * SyncService calls this from onCreate through getComponent().inject.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
    /**
     * Handles any injection the IntentService supertype needs, and runs before the SyncService
     * fields.
     */
    private final MembersInjector<IntentService> supertypeInjector;
    private final Provider<SyncApi> syncApiProvider;
    private final Provider<SyncEventBus> syncBusProvider;
    private final Provider<DataStore> dataStoreProvider;

    private SyncService_MembersInjector(
            MembersInjector<IntentService> supertypeInjector,
            Provider<SyncApi> syncApiProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<DataStore> dataStoreProvider) {
        // These asserts run only when Java assertions are enabled, so a null provider otherwise
        // shows up first in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert syncApiProvider != null;
        this.syncApiProvider = syncApiProvider;
        assert syncBusProvider != null;
        this.syncBusProvider = syncBusProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public void injectMembers(SyncService instance) {
        // A null instance fails at once, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each field is read from its provider at injection time, so the provider's binding
        // decides whether the instance is shared or new.
        instance.syncApi = syncApiProvider.get();
        instance.syncBus = syncBusProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }

    /**
     * The constructor is private, so create is the single way to obtain an injector.
     */
    public static MembersInjector<SyncService> create(
            MembersInjector<IntentService> supertypeInjector,
            Provider<SyncApi> syncApiProvider,
            Provider<SyncEventBus> syncBusProvider,
            Provider<DataStore> dataStoreProvider) {
        return new SyncService_MembersInjector(
                supertypeInjector, syncApiProvider, syncBusProvider, dataStoreProvider);
    }
}
