/*
 * Fills in BaseCard's injectable field for Dagger. injectMembers first runs the RelativeLayout
 * injector for inherited members, then writes accentColor from the provider, so a card's own field
 * is set after anything its superclass needs.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.base;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class BaseCardMembersInjector implements MembersInjector<BaseCard> {

    /**
     * Injects the members declared on the RelativeLayout superclass; applied first so superclass
     * members are set before the card's own field.
     */
    private final MembersInjector<RelativeLayout> superMembersInjector;
    private final Provider<AccentColor> accentColorProvider;

    @Override
    public final void injectMembers(BaseCard instance) {
        // A null target is rejected before either injector runs, so nothing is partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // BaseCard.accentColor is public so this injector can write it; showPromotion reads it
        // without a null check.
        instance.accentColor = accentColorProvider.get();
    }

    private BaseCardMembersInjector(
            MembersInjector<RelativeLayout> superMembersInjector,
            Provider<AccentColor> accentColorProvider) {
        // These checks run only when assertions are enabled; otherwise a null argument surfaces
        // only when injectMembers uses it.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
    }

    public static MembersInjector<BaseCard> create(
            MembersInjector<RelativeLayout> superMembersInjector,
            Provider<AccentColor> accentColorProvider) {
        return new BaseCardMembersInjector(superMembersInjector, accentColorProvider);
    }

}
