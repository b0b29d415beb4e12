/*
 * Holds what the club detail screen needs: injected collaborators, a subscription set, and the
 * view it draws into. The view contract splits the screen into contact, opening hours, location
 * and services parts; each part except contact has a show and a hide call. ClubLoadedHandler reads
 * these fields and drives the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours.ClubOpeninghoursModel;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services.ClubServices;

import kotlin.jvm.internal.Intrinsics;

public final class ClubDetailPresenter {

    public PrimaryColor primaryColor;
    public AnalyticsLogger analyticsLogger;
    public ClubQuery clubQuery;
    /**
     * Final and created with the presenter, so it is never null; subscriptions added here can be
     * dropped together.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Static accessor for handlers: it returns the attached view, or throws an
     * uninitialized-property exception if none was set, so a view must be assigned before any
     * handler runs.
     */
    public static final ClubDetailView getView(ClubDetailPresenter presenter) {
        ClubDetailView clubDetailView = presenter.view;
        if (clubDetailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return clubDetailView;
    }

    /**
     * Null until assigned; handlers read it through getView.
     */
    public ClubDetailView view;

    public interface ClubDetailView {
        void showContact(ClubContactItem clubContactItem);

        void showLocation(ClubLocationItem clubLocationItem);

        void showOpeningHours(ClubOpeninghoursModel clubOpeninghoursModel);

        void showServices(ClubServices clubServices);

        void showOpeningHoursSection();

        void showLocationSection();

        void showServicesSection();

        void hideLocationSection();

        void hideOpeningHoursSection();

        void hideServicesSection();
    }
}
