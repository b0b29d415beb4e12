/*
 * Sets the injected fields of a GoogleFitConnection. injectMembers rejects null, delegates to the
 * Connection injector for base-class members, then assigns club and user from their providers. The
 * factory calls it right after construction, and isConnected relies on both fields being set.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public final class GoogleFitConnectionMembersInjector implements MembersInjector<GoogleFitConnection> {
    private final MembersInjector<Connection> membersInjector;
    private final Provider<ClubFeatures> clubProvider;
    private final Provider<UserProfile> userProvider;

    @Override
    public final void injectMembers(GoogleFitConnection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs first. Club and user are then each fetched with one provider
        // get() per injected instance.
        membersInjector.injectMembers(instance);
        instance.club = clubProvider.get();
        instance.user = userProvider.get();
    }

    private GoogleFitConnectionMembersInjector(MembersInjector<Connection> membersInjector, Provider<ClubFeatures> clubProvider, Provider<UserProfile> userProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static MembersInjector<GoogleFitConnection> create(MembersInjector<Connection> membersInjector, Provider<ClubFeatures> clubProvider, Provider<UserProfile> userProvider) {
        return new GoogleFitConnectionMembersInjector(membersInjector, clubProvider, userProvider);
    }
}
