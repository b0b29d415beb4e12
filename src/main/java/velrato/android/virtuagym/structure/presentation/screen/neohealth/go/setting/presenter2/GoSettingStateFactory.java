/*
 * Builds GoSettingState instances: each get call creates a new state, which makes its own
 * CompositeSubscription, and then runs the members injector to fill the device, Bluetooth,
 * controller, profile and distance unit fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoSettingStateFactory implements Factory<GoSettingState> {
    private final MembersInjector<GoSettingState> membersInjector;

    @Override
    public final GoSettingState get() {
        GoSettingState instance = new GoSettingState();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private GoSettingStateFactory(MembersInjector<GoSettingState> membersInjector) {
        // This check runs only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GoSettingState> create(MembersInjector<GoSettingState> membersInjector) {
        return new GoSettingStateFactory(membersInjector);
    }
}
