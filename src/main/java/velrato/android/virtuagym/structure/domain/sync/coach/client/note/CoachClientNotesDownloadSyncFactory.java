/*
 * Creates a CoachClientNotesDownloadSync with its no-argument constructor and runs the members
 * injector on it, so its API, repository and writer fields are set before get returns it.
 * Instances come only through create, since the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.sync.coach.client.note;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientNotesDownloadSyncFactory implements Factory<CoachClientNotesDownloadSync> {
    private final MembersInjector<CoachClientNotesDownloadSync> membersInjector;

    @Override
    public CoachClientNotesDownloadSync get() {
        CoachClientNotesDownloadSync instance = new CoachClientNotesDownloadSync();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CoachClientNotesDownloadSyncFactory(MembersInjector<CoachClientNotesDownloadSync> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CoachClientNotesDownloadSync> create(MembersInjector<CoachClientNotesDownloadSync> membersInjector) {
        return new CoachClientNotesDownloadSyncFactory(membersInjector);
    }
}
