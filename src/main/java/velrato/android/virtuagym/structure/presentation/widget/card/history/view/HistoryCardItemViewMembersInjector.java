/*
 * Injects a HistoryCardItemView: the LinearLayout injector runs first, then colorResolver and
 * historyCardRelay are taken from providers. The item view triggers this from its constructor,
 * before it reads colorResolver to color the bar. The constructor is private, so create is the
 * only way to build one.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.widget.LinearLayout;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.widget.card.history.HistoryCardRelay;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryCardItemViewMembersInjector implements MembersInjector<HistoryCardItemView> {

    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<AccentColor> colorResolver;
    private final Provider<HistoryCardRelay> presenter;

    @Override
    public final void injectMembers(HistoryCardItemView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before this class's own fields.
        this.superInjector.injectMembers(instance);
        instance.colorResolver = colorResolver.get();
        // The provider named presenter fills the field named historyCardRelay.
        instance.historyCardRelay = presenter.get();
    }

    /**
     * The asserts only check for null arguments when Java assertions are enabled.
     */
    private HistoryCardItemViewMembersInjector(MembersInjector<LinearLayout> superInjector, Provider<AccentColor> colorResolver, Provider<HistoryCardRelay> presenter) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert colorResolver != null;
        this.colorResolver = colorResolver;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<HistoryCardItemView> create(MembersInjector<LinearLayout> superInjector, Provider<AccentColor> colorResolver, Provider<HistoryCardRelay> presenter) {
        return new HistoryCardItemViewMembersInjector(superInjector, colorResolver, presenter);
    }
}
