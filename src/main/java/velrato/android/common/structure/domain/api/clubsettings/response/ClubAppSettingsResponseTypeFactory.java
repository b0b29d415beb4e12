/*
 * Supplies club app settings response parsers for dependency injection. Each get call constructs a
 * new parser and runs the supplied members injector on it before handing it out.
 */
package velrato.android.common.structure.domain.api.clubsettings.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubAppSettingsResponseTypeFactory implements Factory<ClubAppSettingsResponseType> {
    private final MembersInjector<ClubAppSettingsResponseType> membersInjector;

    @Override
    public final ClubAppSettingsResponseType get() {
        ClubAppSettingsResponseType instance = new ClubAppSettingsResponseType();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The asserts only check the injector when Java assertions are enabled. The constructor is
     * private, so create is the way to build this factory.
     */
    private ClubAppSettingsResponseTypeFactory(MembersInjector<ClubAppSettingsResponseType> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ClubAppSettingsResponseType> create(MembersInjector<ClubAppSettingsResponseType> membersInjector) {
        return new ClubAppSettingsResponseTypeFactory(membersInjector);
    }
}
