/*
 * Produces GoogleFitConnection objects for Dagger. Each get() call constructs a new instance and
 * runs the members injector on it, so the club and user fields are set before the object is
 * returned. The private constructor forces creation through create.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoogleFitConnectionFactory implements Factory<GoogleFitConnection> {
    private final MembersInjector<GoogleFitConnection> membersInjector;

    @Override public final GoogleFitConnection get() {
        GoogleFitConnection instance = new GoogleFitConnection();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private GoogleFitConnectionFactory(MembersInjector<GoogleFitConnection> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GoogleFitConnection> create(MembersInjector<GoogleFitConnection> membersInjector) {
        return new GoogleFitConnectionFactory(membersInjector);
    }
}
