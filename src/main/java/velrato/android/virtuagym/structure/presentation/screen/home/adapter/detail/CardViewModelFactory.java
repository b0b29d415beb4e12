/*
 * Builds CardViewModel instances for Dagger: each get call constructs a new object and runs the
 * members injector on it before returning. Callers therefore receive a view model only after
 * injection has run, and no two calls share an instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CardViewModelFactory implements Factory<CardViewModel> {
    private final MembersInjector<CardViewModel> membersInjector;

    @Override
    public CardViewModel get() {
        CardViewModel instance = new CardViewModel();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private CardViewModelFactory(MembersInjector<CardViewModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CardViewModel> create(MembersInjector<CardViewModel> membersInjector) {
        return new CardViewModelFactory(membersInjector);
    }
}
