/*
 * Dagger members injector for HomeScreenSettingsWriter, which holds the supertype injector and a
 * HomeScreenSettingsMapper provider fixed by create(). injectMembers fills the
 * InsertOperation<ClubInfo> members first, then sets clubSettings. The writer's constructor
 * reaches this through the application component's inject call.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;

import javax.inject.Provider;

public final class HomeScreenSettingsWriterMembersInjector implements MembersInjector<HomeScreenSettingsWriter> {
    private final MembersInjector<InsertOperation<ClubInfo>> memberInjector;
    private final Provider<HomeScreenSettingsMapper> clubSettingsProvider;

    @Override
    public final void injectMembers(HomeScreenSettingsWriter INSTANCE) {
        // A null target throws immediately with an explicit message, before any dependency is
        // touched.
        if (INSTANCE == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent's members are injected before the subclass field, so the inherited state is
        // already set when clubSettings is assigned.
        this.memberInjector.injectMembers(INSTANCE);
        INSTANCE.clubSettings = this.clubSettingsProvider.get();
    }

    private HomeScreenSettingsWriterMembersInjector(MembersInjector<InsertOperation<ClubInfo>> memberInjector, Provider<HomeScreenSettingsMapper> clubSettingsProvider) {

        assert memberInjector != null;
        this.memberInjector = memberInjector;
        // This check runs only under enabled Java assertions; otherwise a null provider fails at
        // the first injection.
        assert clubSettingsProvider != null;
        this.clubSettingsProvider = clubSettingsProvider;
    }

    public static MembersInjector<HomeScreenSettingsWriter> create(MembersInjector<InsertOperation<ClubInfo>> memberInjector, Provider<HomeScreenSettingsMapper> clubSettingsProvider) {
        return new HomeScreenSettingsWriterMembersInjector(memberInjector, clubSettingsProvider);
    }
}
