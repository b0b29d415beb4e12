/*
 * Builds HistoryCardRelay objects for dependency injection. create wraps a members injector, and
 * each get call makes a new relay and runs that injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardRelayFactory implements Factory<HistoryCardRelay> {

    private final MembersInjector<HistoryCardRelay> membersInjector;

    private HistoryCardRelayFactory(MembersInjector<HistoryCardRelay> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final HistoryCardRelay get() {
        // Each call yields a new object, but the relay's subject is static, so posts and
        // subscriptions reach the same stream whichever instance is used.
        HistoryCardRelay relay = new HistoryCardRelay();
        membersInjector.injectMembers(relay);
        return relay;
    }

    public static Factory<HistoryCardRelay> create(MembersInjector<HistoryCardRelay> membersInjector) {
        return new HistoryCardRelayFactory(membersInjector);
    }

}
