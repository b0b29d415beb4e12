/*
 * Dagger factory: each get() creates a new SubscriptionItem and runs the supplied members injector
 * on it before returning, so every call yields a separately injected instance.
 */
package velrato.android.common.structure.domain.model.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SubscriptionItemFactory implements Factory<SubscriptionItem> {
    private final MembersInjector<SubscriptionItem> membersInjector;

    @Override
    public SubscriptionItem get() {
        SubscriptionItem instance = new SubscriptionItem();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SubscriptionItemFactory(MembersInjector<SubscriptionItem> membersInjector) {
        // The assert only runs when assertions are enabled, so otherwise a null injector fails at
        // the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SubscriptionItem> create(MembersInjector<SubscriptionItem> membersInjector) {
        return new SubscriptionItemFactory(membersInjector);
    }
}
