/*
 * Dagger factory that builds a new ActivityResponseParser on each get() call and runs its members
 * injector on it before returning it. Instances are obtained only through create, because the
 * constructor is private.
 */
package velrato.android.common.structure.domain.api.activity.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityResponseParserFactory
        implements Factory {
    private final MembersInjector<ActivityResponseParser> membersInjector;

    @Override
    public final Object get() {
        ActivityResponseParser instance = new ActivityResponseParser();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityResponseParserFactory(MembersInjector<ActivityResponseParser> membersInjector) {
        // This check runs only when Java assertions are enabled. Otherwise a null injector fails
        // later, in get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityResponseParser> create(MembersInjector<ActivityResponseParser> membersInjector) {
        return new ActivityResponseParserFactory ( membersInjector );
    }
}
