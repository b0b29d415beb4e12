/*
 * Publishes the tapped club through ClubSwitcher.emitItemClicked. While the activity is resumed,
 * its onResume subscription passes that club to ClubSelectedAction with the presenter. The holder
 * and item are captured at bind time, so each bind gives the row a new listener for its current
 * club.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;

import kotlin.jvm.internal.Intrinsics;

final class ItemClickListener implements View.OnClickListener {
    final ClubSwitcherViewHolder holder;
    /**
     * The item the row showed when it was bound. A later rebind replaces the listener, so a
     * recycled row never emits an old club.
     */
    final ClubItem clubItem;

    @Override
    public final void onClick(View view) {


        ClubSwitcher clubSwitcher = this.holder.bus;
        if (clubSwitcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
        }

        ClubSwitcher.emitItemClicked(this.clubItem);
    }

    ItemClickListener(ClubSwitcherViewHolder clubSwitcherViewHolder, ClubItem clubItem) {
        this.holder = clubSwitcherViewHolder;
        this.clubItem = clubItem;
    }
}
