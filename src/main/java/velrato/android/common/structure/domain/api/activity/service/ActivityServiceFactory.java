/*
 * Dagger factory that creates a new ActivityService on each get() call and fills its fields with
 * the members injector before returning it. The private constructor leaves create as the only way
 * to build the factory.
 */
package velrato.android.common.structure.domain.api.activity.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityServiceFactory
        implements Factory {
    private final MembersInjector<ActivityService> membersInjector;

    @Override
    public final Object get() {
        ActivityService instance = new ActivityService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityServiceFactory(MembersInjector<ActivityService> membersInjector) {
        // This check runs only when Java assertions are enabled. Otherwise a null injector shows
        // up as a NullPointerException in get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityService> create(MembersInjector<ActivityService> membersInjector) {
        return new ActivityServiceFactory ( membersInjector );
    }
}
