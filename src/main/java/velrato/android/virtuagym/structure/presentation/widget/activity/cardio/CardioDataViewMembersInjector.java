/*
 * Dagger members injector for ActivityCardioDataView: it runs the RelativeLayout injector on the
 * view first, then assigns a presenter and a CardioDataStore from their providers.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardioDataViewMembersInjector implements MembersInjector<ActivityCardioDataView> {
    private final MembersInjector<RelativeLayout> layoutInjector;
    private final Provider<CardioDataPresenter> presenterProvider;
    private final Provider<CardioDataStore> trackerProvider;


    @Override
    public final void injectMembers(final ActivityCardioDataView view) {
        // A null view is rejected before any injector or provider is called.
        if (view == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the view's own fields.
        this.layoutInjector.injectMembers(view);
        // Each injection asks this provider for a presenter; when CardioDataPresenterFactory backs
        // it, that is a new instance every time.
        view.presenter = this.presenterProvider.get();
        view.dataStore = this.trackerProvider.get();
    }

    private CardioDataViewMembersInjector(MembersInjector<RelativeLayout> layoutInjector, Provider<CardioDataPresenter> presenterProvider
                                         , Provider<CardioDataStore> trackerProvider) {
        // The asserts only take effect with assertions enabled; otherwise a null argument surfaces
        // later in injectMembers.
        assert layoutInjector != null;
        this.layoutInjector = layoutInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ActivityCardioDataView> create(MembersInjector<RelativeLayout> layoutInjector
                                                                , Provider<CardioDataPresenter> presenterProvider, Provider<CardioDataStore> trackerProvider) {
        return new CardioDataViewMembersInjector(layoutInjector, presenterProvider, trackerProvider);
    }
}
