/*
 * Dagger factory for HomeScreenHolder: each get call makes a new holder and runs the injector
 * passed to create on it before handing it back, so callers never receive a shared holder.
 */
package velrato.android.common.structure.domain.db.homescreen;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class creates {@code HomeScreenHolder}s
 */
public final class HomeScreenHolderFactory implements Factory<HomeScreenHolder> {
    private final MembersInjector<HomeScreenHolder>membersInjector;

    @Override
    public final HomeScreenHolder get() {
        HomeScreenHolder instance = new HomeScreenHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private HomeScreenHolderFactory(MembersInjector<HomeScreenHolder>membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HomeScreenHolder> create(MembersInjector<HomeScreenHolder>membersInjector) {
        return new HomeScreenHolderFactory(membersInjector);
    }

}
