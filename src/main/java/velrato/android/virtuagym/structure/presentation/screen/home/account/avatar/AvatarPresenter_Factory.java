/*
 * Dagger factory that builds a new AvatarPresenter on each get() and fills its injected fields
 * through the members injector. Nothing is cached, and the view field is left unset for the caller
 * to assign.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.avatar;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class AvatarPresenter_Factory implements Factory<AvatarPresenter> {
    private final MembersInjector<AvatarPresenter> membersInjector;

    @Override public final AvatarPresenter get() {
        AvatarPresenter instance = new AvatarPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private AvatarPresenter_Factory(MembersInjector<AvatarPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<AvatarPresenter> create(MembersInjector<AvatarPresenter> membersInjector) {
        return new AvatarPresenter_Factory(membersInjector);
    }
}
