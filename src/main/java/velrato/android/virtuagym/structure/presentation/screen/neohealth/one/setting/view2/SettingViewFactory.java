/*
 * Creates SettingView instances for dependency injection. get() builds a fresh view and has the
 * members injector fill its fields before returning it. The private constructor leaves create() as
 * the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingViewFactory implements Factory<SettingView> {
    private final MembersInjector<SettingView> membersInjector;

    @Override
    public final SettingView get() {
        // Each call gives a new view whose view and dialog fields stay null until something
        // outside injection sets them.
        SettingView instance = new SettingView();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SettingViewFactory(MembersInjector<SettingView> membersInjector) {
        // The check holds only with assertions enabled; otherwise a null injector fails in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SettingView> create(MembersInjector<SettingView> membersInjector) {
        return new SettingViewFactory(membersInjector);
    }
}
