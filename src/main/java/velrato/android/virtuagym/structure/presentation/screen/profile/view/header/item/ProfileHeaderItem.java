/*
 * Wraps a user profile as the list entry of the header view type, with a sort key that puts it at
 * the front of an ascending sort. The constructor keeps the passed model by reference, so the
 * verified and blocked setters below change that same object for every other holder of it.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item;

import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.ViewTypes;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderItem implements SortableItem {
    @Override
    public final int getViewType() {
        ViewTypes viewTypes = ViewTypes.INSTANCE;
        ViewTypes viewTypesCopy = ViewTypes.INSTANCE;
        return ViewTypes.getHeaderType();
    }

    @Override
    public final long getSortKey() {
        ViewTypes viewTypes = ViewTypes.INSTANCE;
        ViewTypes viewTypesCopy = ViewTypes.INSTANCE;
        // Offsetting from Long.MIN_VALUE keeps the key below ordinary keys. Items built the same
        // way order among themselves by their view type numbers.
        return Long.MIN_VALUE + ViewTypes.getHeaderType();
    }

    public final UserProfileModel userProfile;

    public ProfileHeaderItem(UserProfileModel userProfileModel) {
        Intrinsics.checkParameterIsNotNull(userProfileModel, "userProfile");
        this.userProfile = userProfileModel;
    }

    public final void markVerified() {
        this.userProfile.isVerified = true;
        this.userProfile.age += 1;
    }

    public final void unmarkVerified() {
        this.userProfile.isVerified = false;
        this.userProfile.age -= 1;
    }

    public final void markBlocked() {
        this.userProfile.isBlocked = true;
    }

    public final void unmarkBlocked() {
        this.userProfile.isBlocked = false;
    }
}
