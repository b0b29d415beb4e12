/*
 * Creates a new DeepLinkHandler on each get() and runs the members injector on it before
 * returning. Callers receive a handler whose navigator, launchers and context are already set.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeepLinkHandlerFactory implements Factory {
    private final MembersInjector<DeepLinkHandler> membersInjector;

    @Override
    public final Object get() {
        DeepLinkHandler instance = new DeepLinkHandler();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; create wraps the given injector.
     */
    private DeepLinkHandlerFactory(MembersInjector<DeepLinkHandler> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DeepLinkHandler> create(MembersInjector<DeepLinkHandler> membersInjector) {
        return new DeepLinkHandlerFactory(membersInjector);
    }
}
