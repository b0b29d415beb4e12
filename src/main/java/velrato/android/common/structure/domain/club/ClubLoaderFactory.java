/*
 * Dagger factory that builds a ClubLoader with its no-argument constructor and fills its fields
 * through the given members injector.
 */
package velrato.android.common.structure.domain.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubLoaderFactory implements Factory<ClubLoader> {
    private final MembersInjector<ClubLoader> clubLoaderMembersInjector;

    private ClubLoaderFactory(MembersInjector<ClubLoader> clubLoaderMembersInjector) {
        // The assert only runs when assertions are enabled.
        assert clubLoaderMembersInjector != null;
        this.clubLoaderMembersInjector = clubLoaderMembersInjector;
    }

    @Override
    public final ClubLoader get() {
        // Each get call returns a fresh, fully injected loader; nothing is cached here.
        ClubLoader instance = new ClubLoader();
        clubLoaderMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubLoader> create(MembersInjector<ClubLoader> clubLoaderMembersInjector) {
        return new ClubLoaderFactory(clubLoaderMembersInjector);
    }
}
