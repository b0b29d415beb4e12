/*
 * Creates a new ContactLauncher on each get() and passes it through the members injector before
 * returning it. Callers therefore always receive an instance whose context is already set.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContactLauncherFactory implements Factory {
    private final MembersInjector<ContactLauncher> launcherMembersInjector;

    @Override
    public final Object get() {
        ContactLauncher instance = new ContactLauncher();
        launcherMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; instances are obtained through create.
     */
    private ContactLauncherFactory(MembersInjector<ContactLauncher> launcherMembersInjector) {
        assert launcherMembersInjector != null;
        this.launcherMembersInjector = launcherMembersInjector;
    }

    public static Factory<ContactLauncher> create(MembersInjector<ContactLauncher> launcherMembersInjector) {
        return new ContactLauncherFactory(launcherMembersInjector);
    }
}
