/*
 * Presenter state for the club switcher screen, shared by the action and function classes in this
 * package. ClubSwitcherPresenterInjector fills the collaborators; ClubsLoadedAction sends loaded
 * lists to view, ClubSelectedAction loads a picked club through switchClubUseCase, and
 * SwitchClubFunc uses analyticsLogger and navigator afterwards.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStore;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public final class ClubSwitcherPresenter {
    /**
     * Not set by ClubSwitcherPresenterInjector; it must be assigned before ClubsLoadedAction
     * delivers a list.
     */
    public ClubSwitcherView view;
    public ClubSwitcher clubSwitcherView;
    public ClubLoader switchClubUseCase;
    public ClubFeatures clubSwitcherUseCase;
    public ClubSwitcherDataStore    dataStore;
    public AnalyticsLogger              analyticsLogger;
    public Navigator          navigator;
    /**
     * Created once per presenter; the load subscriptions started by ClubSelectedAction are added
     * here.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Callbacks the screen implements to show or hide a loading state and to display the club
     * list.
     */
    public interface ClubSwitcherView {
        void showLoading();

        void showClubs(List<ClubItem> clubs);

        void hideLoading();
    }
}
