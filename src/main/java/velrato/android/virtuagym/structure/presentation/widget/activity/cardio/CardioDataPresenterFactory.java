/*
 * Dagger factory that builds CardioDataPresenter with its no-argument constructor and then fills
 * its fields through the supplied MembersInjector.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CardioDataPresenterFactory implements Factory<CardioDataPresenter> {
    private final MembersInjector<CardioDataPresenter> membersInjector;

    @Override
    public final CardioDataPresenter get() {
        CardioDataPresenter instance = new CardioDataPresenter();
        // Each get() returns a new presenter, already injected, so its collaborator fields are
        // assigned by the time a caller receives it.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private CardioDataPresenterFactory(MembersInjector<CardioDataPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CardioDataPresenter> create(MembersInjector<CardioDataPresenter> membersInjector) {
        return new CardioDataPresenterFactory(membersInjector);
    }
}
