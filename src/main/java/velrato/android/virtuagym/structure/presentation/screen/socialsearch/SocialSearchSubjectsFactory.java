/*
 * Builds SocialSearchSubjects objects for dependency injection. create() keeps one members
 * injector, and each get() call makes a new instance, runs that injector on it and then returns
 * it.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SocialSearchSubjectsFactory implements Factory {
    private final MembersInjector<SocialSearchSubjects> membersInjector;

    public final Object get() {
        SocialSearchSubjects socialsearchsubjects = new SocialSearchSubjects();
        membersInjector.injectMembers(socialsearchsubjects);
        return socialsearchsubjects;
    }

    private SocialSearchSubjectsFactory(MembersInjector<SocialSearchSubjects> membersinjector) {
        // The assert runs only when assertions are enabled. Without them, a null injector is
        // stored and the failure comes later, when get() calls it.
        assert membersinjector != null;
        membersInjector = membersinjector;
    }

    public static Factory<SocialSearchSubjects> create(MembersInjector<SocialSearchSubjects> membersinjector) {
        return new SocialSearchSubjectsFactory(membersinjector);
    }
}
