/*
 * Injects a HistoryCard: the BaseCard injector runs first, then mPresenter is taken from the
 * presenter provider. The card triggers this at the start of onViewReady and passes itself to that
 * presenter right after. The constructor is private, so create is the only way to build one.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryCardMembersInjector implements MembersInjector<HistoryCard> {

    private final MembersInjector<BaseCard> superInjector;
    private final Provider<HistoryCardPresenter> presenter;

    @Override
    public final void injectMembers(HistoryCard instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before mPresenter.
        superInjector.injectMembers(instance);
        // Until this assignment runs, every presenter accessor in HistoryCard throws.
        instance.mPresenter = presenter.get();
    }

    private HistoryCardMembersInjector(MembersInjector<BaseCard> superInjector, Provider<HistoryCardPresenter> presenter) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<HistoryCard> create(MembersInjector<BaseCard> superInjector, Provider<HistoryCardPresenter> presenter) {
        return new HistoryCardMembersInjector(superInjector, presenter);
    }
}
