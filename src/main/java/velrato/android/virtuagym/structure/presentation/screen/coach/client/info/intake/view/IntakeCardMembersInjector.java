/*
 * Fills the injectable fields of an IntakeCard. It first runs the BaseCard injector, then sets the
 * presenter field from the IntakePresenter provider. The private constructor leaves the static
 * create method as the only way to get an instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.presenter.IntakePresenter;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

import javax.inject.Provider;

public final class IntakeCardMembersInjector implements MembersInjector<IntakeCard> {

    private final MembersInjector<BaseCard> membersInjector;
    private final Provider<IntakePresenter> presenterProvider;

    @Override
    public final void injectMembers(IntakeCard instance) {
        // A null card is rejected with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // BaseCard members are injected before the presenter, so the superclass part is complete
        // first. Each call asks the provider for a presenter once.
        membersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    private IntakeCardMembersInjector(MembersInjector<BaseCard> membersInjector,
                                      Provider<IntakePresenter> presenterProvider) {
        // The asserts check the arguments only when assertions are enabled; otherwise a null is
        // kept until first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntakeCard> create(
            MembersInjector<BaseCard> membersInjector,
            Provider<IntakePresenter> presenterProvider) {
        return new IntakeCardMembersInjector(membersInjector, presenterProvider);
    }
}
