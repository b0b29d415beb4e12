/*
 * Fills in a TabPresenter's injectable field for Dagger. injectMembers writes accentColor from the
 * provider, and TabPresenterFactory calls it on each presenter it creates.
 */
package velrato.android.virtuagym.structure.presentation.widget.bottomnavigation.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.task.AccentColor;

public final class TabPresenterMembersInjector implements MembersInjector<TabPresenter> {

    private final Provider<AccentColor> accentColorProvider;

    @Override
    public final void injectMembers(TabPresenter instance) {
        // A null target is rejected with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each call, so whether presenters share one AccentColor
        // depends on the provider's scope.
        instance.accentColor = accentColorProvider.get();
    }

    private TabPresenterMembersInjector(Provider<AccentColor> accentColorProvider) {
        assert accentColorProvider != null;
        this.accentColorProvider = accentColorProvider;
    }

    public static MembersInjector<TabPresenter> create(
            Provider<AccentColor> accentColorProvider) {
        return new TabPresenterMembersInjector(accentColorProvider);
    }

}
