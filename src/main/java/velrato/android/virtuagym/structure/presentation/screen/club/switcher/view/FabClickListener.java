/*
 * Opens the club finder when the floating button is tapped. It reads the activity's presenter and
 * that presenter's navigator on each click, so it always uses what the activity holds at that
 * moment.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenter;

import kotlin.jvm.internal.Intrinsics;

final class FabClickListener implements View.OnClickListener {

    /**
     * Kept as a reference to the activity rather than to the presenter, since the presenter is
     * read only when the button is clicked.
     */
    final ClubSwitcherActivity activity;

    @Override
    public final void onClick(View view) {
        ClubSwitcherPresenter presenter = activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        Navigator navigator = presenter.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        // The navigator comes from the presenter, so this throws if the presenter was injected
        // without one.
        navigator.openClubFinder();
    }

    FabClickListener(ClubSwitcherActivity clubSwitcherActivity) {
        this.activity = clubSwitcherActivity;
    }
}
