/*
 * Builds GroupSearchPresenter objects for dependency injection. Each get() call makes a new
 * presenter, with fresh subscriptions and queryRequests, and fills its fields through the stored
 * members injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupSearchPresenterFactory implements Factory {
    private final MembersInjector<GroupSearchPresenter> membersInjector;

    public final Object get() {
        GroupSearchPresenter groupsearchpresenter = new GroupSearchPresenter();
        membersInjector.injectMembers(groupsearchpresenter);
        return groupsearchpresenter;
    }

    private GroupSearchPresenterFactory(MembersInjector<GroupSearchPresenter> membersinjector) {
        // The assert runs only when assertions are enabled. Without them, a null injector only
        // fails later, inside get().
        assert membersinjector != null;
        membersInjector = membersinjector;
    }

    public static Factory<GroupSearchPresenter> create(MembersInjector<GroupSearchPresenter> membersinjector) {
        return new GroupSearchPresenterFactory(membersinjector);
    }
}
