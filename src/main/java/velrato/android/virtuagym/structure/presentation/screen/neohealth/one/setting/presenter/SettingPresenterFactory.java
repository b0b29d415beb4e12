/*
 * Creates SettingPresenter instances for dependency injection. get() builds a fresh presenter and
 * has the members injector fill its fields before returning it. The private constructor means
 * create() is the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;

    @Override
    public final SettingPresenter get() {
        // Each get() returns a new presenter, so its subscriptions and nameChanged start empty and
        // false.
        SettingPresenter instance = new SettingPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector) {
        // This check runs only when JVM assertions are enabled; otherwise a null injector fails
        // later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector) {
        return new SettingPresenterFactory(membersInjector);
    }
}
