/*
 * Sets the interactor, cardio data store and strength events fields of an
 * ActivityDetailPagePresenter from three providers. ActivityDetailPagePresenterFactory calls it
 * right after constructing each presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.model.PageInteractor;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import javax.inject.Provider;

public final class ActivityDetailPagePresenterMembersInjector
        implements MembersInjector<ActivityDetailPagePresenter> {
    private final Provider<PageInteractor> interactorProvider;
    private final Provider<CardioDataStore> cardioProvider;
    private final Provider<ActivityStrengthEvents> strengthProvider;

    /**
     * Private, so create is the only way in. The assertions reject a null provider only when the
     * JVM runs with assertions enabled; otherwise a null provider surfaces as a
     * NullPointerException inside injectMembers.
     */
    private ActivityDetailPagePresenterMembersInjector(
            Provider<PageInteractor> interactorProvider,
            Provider<CardioDataStore> cardioProvider,
            Provider<ActivityStrengthEvents> strengthProvider) {
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert cardioProvider != null;
        this.cardioProvider = cardioProvider;
        assert strengthProvider != null;
        this.strengthProvider = strengthProvider;
    }

    @Override
    public void injectMembers(ActivityDetailPagePresenter instance) {
        // A null presenter fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // view and subscriptions are left untouched. subscriptions keeps the collection made by
        // its field initializer, and view stays null until the fragment assigns it in
        // onViewCreated.
        instance.interactor = interactorProvider.get();
        instance.cardioWidget = cardioProvider.get();
        instance.strengthWidget = strengthProvider.get();
    }

    public static MembersInjector<ActivityDetailPagePresenter> create(
            Provider<PageInteractor> interactorProvider,
            Provider<CardioDataStore> cardioProvider,
            Provider<ActivityStrengthEvents> strengthProvider) {
        return new ActivityDetailPagePresenterMembersInjector(interactorProvider, cardioProvider, strengthProvider);
    }

}
