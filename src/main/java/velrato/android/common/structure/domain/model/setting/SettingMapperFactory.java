/*
 * Builds SettingMapper instances: each get() call creates a new mapper and has the injector fill
 * its members before returning it.
 */
package velrato.android.common.structure.domain.model.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingMapperFactory implements Factory<SettingMapper> {
    private final MembersInjector<SettingMapper> membersInjector;

    public static Factory<SettingMapper> create(MembersInjector<SettingMapper> membersInjector) {
        return new SettingMapperFactory(membersInjector);
    }

    @Override public final SettingMapper get() {
        SettingMapper instance = new SettingMapper();
        membersInjector.injectMembers(instance);
        return instance;

    }

    private SettingMapperFactory(MembersInjector<SettingMapper> membersInjector) {
        // The assert checks for null only when assertions are enabled; otherwise a null injector
        // fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
