/*
 * Dagger factory for the presenter: get builds one with the no-argument constructor, then runs the
 * members injector on it, so each returned instance has its injected fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoSettingPresenterFactory implements Factory<GoSettingPresenter> {
    private final MembersInjector<GoSettingPresenter> membersInjector;

    @Override
    public final GoSettingPresenter get() {
        GoSettingPresenter goSettingPresenter = new GoSettingPresenter();
        // Injection must follow construction because the presenter takes its dependencies only
        // through fields.
        this.membersInjector.injectMembers(goSettingPresenter);
        return goSettingPresenter;
    }

    private GoSettingPresenterFactory(MembersInjector<GoSettingPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GoSettingPresenter> create(MembersInjector<GoSettingPresenter> membersInjector) {
        return new GoSettingPresenterFactory(membersInjector);
    }
}
