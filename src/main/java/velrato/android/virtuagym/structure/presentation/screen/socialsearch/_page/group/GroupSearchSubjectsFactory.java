/*
 * Builds GroupSearchSubjects objects for dependency injection. create() keeps one members
 * injector, and each get() call makes a new instance, runs that injector on it and then returns
 * it.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupSearchSubjectsFactory implements Factory {
    private final MembersInjector<GroupSearchSubjects> membersInjector;

    public final Object get() {
        GroupSearchSubjects groupsearchsubjects = new GroupSearchSubjects();
        membersInjector.injectMembers(groupsearchsubjects);
        return groupsearchsubjects;
    }

    private GroupSearchSubjectsFactory(MembersInjector<GroupSearchSubjects> membersinjector) {
        // The assert runs only when assertions are enabled. Without them, a null injector is
        // stored and the failure comes later, when get() calls it.
        assert membersinjector != null;
        membersInjector = membersinjector;
    }

    public static Factory<GroupSearchSubjects> create(MembersInjector<GroupSearchSubjects> membersinjector) {
        return new GroupSearchSubjectsFactory(membersinjector);
    }
}
