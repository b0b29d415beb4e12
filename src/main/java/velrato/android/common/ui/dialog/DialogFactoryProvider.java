/*
 * Supplies DialogFactory instances: each get call builds a new factory and runs the members
 * injector on it before returning it. Callers therefore never receive an uninjected factory, and
 * no two calls share one.
 */
package velrato.android.common.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DialogFactoryProvider implements Factory<DialogFactory> {

    private final MembersInjector<DialogFactory> membersInjector;

    @Override
    public final DialogFactory get() {
        DialogFactory instance = new DialogFactory();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private DialogFactoryProvider(MembersInjector<DialogFactory> membersInjector) {
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    public static Factory<DialogFactory> create(MembersInjector<DialogFactory> membersInjector) {
        return new DialogFactoryProvider(membersInjector);
    }
}
