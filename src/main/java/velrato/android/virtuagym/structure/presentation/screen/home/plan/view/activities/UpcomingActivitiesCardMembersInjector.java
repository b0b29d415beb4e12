/*
 * Dagger members injector for UpcomingActivitiesCard. It first runs the BaseCard injector for the
 * inherited fields, then assigns the presenter, image loader and accent colour from their
 * providers. Instances are built only through create, and the private constructor stores the four
 * collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

import javax.inject.Provider;

public final class UpcomingActivitiesCardMembersInjector implements MembersInjector<UpcomingActivitiesCard> {
    private final MembersInjector<BaseCard> parentInjector;
    private final Provider<UpcomingActivitiesPresenter> presenterProvider;
    private final Provider<ImageLoader> resourceRetrieverProvider;
    private final Provider<AccentColor> settingsProvider;

    @Override
    public final void injectMembers(UpcomingActivitiesCard upcomingActivitiesCard) {
        // A null card fails fast here, before any provider is asked for a value.
        if (upcomingActivitiesCard == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The parent injection runs first, so BaseCard's fields are set before this class's own.
        this.parentInjector.injectMembers(upcomingActivitiesCard);
        // get() is called on every injection, so whether cards share a presenter depends on the
        // provider passed to create.
        upcomingActivitiesCard.presenter = this.presenterProvider.get();
        upcomingActivitiesCard.imageLoader = this.resourceRetrieverProvider.get();
        upcomingActivitiesCard.accentColor = this.settingsProvider.get();
    }

    private UpcomingActivitiesCardMembersInjector(MembersInjector<BaseCard> membersInjector, Provider<UpcomingActivitiesPresenter> presenterProvider, Provider<ImageLoader> resourceRetrieverProvider, Provider<AccentColor> settingsProvider) {
        // These asserts only run when the JVM enables assertions. Otherwise a null provider
        // surfaces later, when injectMembers calls it.
        assert membersInjector != null;
        this.parentInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert resourceRetrieverProvider != null;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<UpcomingActivitiesCard> create(MembersInjector<BaseCard> membersInjector, Provider<UpcomingActivitiesPresenter> presenterProvider, Provider<ImageLoader> resourceRetrieverProvider, Provider<AccentColor> settingsProvider) {
        return new UpcomingActivitiesCardMembersInjector(membersInjector, presenterProvider, resourceRetrieverProvider, settingsProvider);
    }
}
