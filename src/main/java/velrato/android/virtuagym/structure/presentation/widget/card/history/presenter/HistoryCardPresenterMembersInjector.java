/*
 * Fills the package-private fields of HistoryCardPresenter with the model, the click relay and the
 * navigator, taken from three providers. Each injectMembers call asks every provider again, so
 * whether values are shared depends on how the providers are scoped. The view is not injected
 * here; the card supplies it later through setView.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelay;
import velrato.android.virtuagym.structure.presentation.widget.card.history.model.HistoryCardModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryCardPresenterMembersInjector implements MembersInjector<HistoryCardPresenter> {

    private final Provider<HistoryCardModel> model;
    private final Provider<HistoryCardRelay> historyCardRelay;
    private final Provider<Navigator> router;

    @Override
    public final void injectMembers(HistoryCardPresenter instance) {
        // Fails fast with a clear message instead of a later NullPointerException on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field name does not match the type: the Navigator provider fills router.
        instance.model = model.get();
        instance.historyCardRelay = historyCardRelay.get();
        instance.router = router.get();
    }

    /**
     * The asserts only check for null providers when Java assertions are enabled.
     */
    private HistoryCardPresenterMembersInjector(Provider<HistoryCardModel> model, Provider<HistoryCardRelay> historyCardRelay, Provider<Navigator> router) {
        assert model != null;
        this.model = model;
        assert historyCardRelay != null;
        this.historyCardRelay = historyCardRelay;
        assert router != null;
        this.router = router;
    }

    public static MembersInjector<HistoryCardPresenter> create(Provider<HistoryCardModel> model, Provider<HistoryCardRelay> historyCardRelay, Provider<Navigator> router) {
        return new HistoryCardPresenterMembersInjector(model, historyCardRelay, router);
    }
}
