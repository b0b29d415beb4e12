/*
 * Supplies SyncEventBus instances for injection. Each get() builds a new bus and runs the members
 * injector on it, but all buses share the same static subjects, so separate instances still see
 * the same events.
 */
package velrato.android.common.structure.domain.sync;

public final class SyncEventBusFactory implements dagger.internal.Factory<velrato.android.common.structure.domain.sync.SyncEventBus> {

    private final dagger.MembersInjector<velrato.android.common.structure.domain.sync.SyncEventBus>
            membersInjector;

    private SyncEventBusFactory(
            dagger.MembersInjector<velrato.android.common.structure.domain.sync.SyncEventBus> membersInjector) {
        // Checked only when Java assertions are enabled; otherwise a null injector fails later,
        // inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public velrato.android.common.structure.domain.sync.SyncEventBus get() {
        velrato.android.common.structure.domain.sync.SyncEventBus syncEventBus =
                new velrato.android.common.structure.domain.sync.SyncEventBus();
        // Runs before the bus is returned, so callers never see an uninjected instance.
        membersInjector.injectMembers(syncEventBus);
        return syncEventBus;
    }

    public static dagger.internal.Factory<velrato.android.common.structure.domain.sync.SyncEventBus>
            create(
                    dagger.MembersInjector<velrato.android.common.structure.domain.sync.SyncEventBus>
                            membersInjector) {
        return new SyncEventBusFactory(membersInjector);
    }
}
