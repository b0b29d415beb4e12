/*
 * Builds HistoryCardPresenter instances for dependency injection: get constructs a new presenter
 * and fills its fields through the MembersInjector before returning it. The constructor is
 * private, so create is the only way to obtain the factory.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HistoryCardPresenterFactory implements Factory<HistoryCardPresenter> {

    private final MembersInjector<HistoryCardPresenter> membersInjector;

    @Override
    public final HistoryCardPresenter get() {
        HistoryCardPresenter instance = new HistoryCardPresenter();
        // Must run before returning, or model, router and historyCardRelay are still null when loading
        // starts.
        membersInjector.injectMembers(instance);
        return instance;
    }

    private HistoryCardPresenterFactory(MembersInjector<HistoryCardPresenter> membersInjector) {
        // The assert only runs when Java assertions are enabled; otherwise a null injector
        // surfaces later, as an exception in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<HistoryCardPresenter> create(MembersInjector<HistoryCardPresenter> membersInjector) {
        return new HistoryCardPresenterFactory(membersInjector);
    }
}
