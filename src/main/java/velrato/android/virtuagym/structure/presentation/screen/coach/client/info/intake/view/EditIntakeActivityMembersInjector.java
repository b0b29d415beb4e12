/*
 * Fills the injectable fields of an EditIntakeActivity. It first runs the BaseActivity injector,
 * then sets the presenter field from the IntakePresenter provider. Instances are made only through
 * the static create method, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;

import javax.inject.Provider;

public final class EditIntakeActivityMembersInjector implements MembersInjector<EditIntakeActivity> {

    private final MembersInjector<BaseActivity> membersInjector;
    private final Provider<IntakePresenter> presenterProvider;

    @Override
    public final void injectMembers(EditIntakeActivity instance) {
        // A null target fails at once with a NullPointerException, before any injector or provider
        // is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are set first, so all BaseActivity state is in place before the
        // subclass field. The provider's get() runs once per injection, so whether each activity
        // gets its own presenter depends on the provider.
        membersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    private EditIntakeActivityMembersInjector(MembersInjector<BaseActivity> membersInjector,
                                              Provider<IntakePresenter> presenterProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null argument is stored
        // and fails later, inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditIntakeActivity> create(
            MembersInjector<BaseActivity> membersInjector,
            Provider<IntakePresenter> presenterProvider) {
        return new EditIntakeActivityMembersInjector(membersInjector, presenterProvider);
    }
}
