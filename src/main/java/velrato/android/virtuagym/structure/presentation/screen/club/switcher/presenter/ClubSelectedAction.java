/*
 * RxJava action run when the user picks a club in the switcher. For an unselected item it asks the
 * presenter's switch club use case to load that club and subscribes with SwitchClubFunc, which
 * logs the switch and closes the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class ClubSelectedAction<T> implements Action1 {
    final ClubSwitcherPresenter presenter;

    /**
     * isSelected comes from SelectActiveClubFunc, so this check depends on the list having passed
     * through it first.
     */
    @Override public final void call(Object obj) {
        ClubItem item = (ClubItem) obj;
        // Selecting the club that is already active does nothing.
        if (!item.isSelected) {
            long clubId = item.clubId;
            // The subscription goes into the presenter's CompositeSubscription, so it can be
            // cleared together with the presenter's other subscriptions.
            presenter.subscriptions.add(ExtensionsKt.subscribeOnSuccess(presenter.switchClubUseCase.loadClub(clubId),
                    (Function1) new SwitchClubFunc(presenter)));
        }
    }

    public ClubSelectedAction(ClubSwitcherPresenter clubSwitcherPresenter) {
        this.presenter = clubSwitcherPresenter;
    }
}
