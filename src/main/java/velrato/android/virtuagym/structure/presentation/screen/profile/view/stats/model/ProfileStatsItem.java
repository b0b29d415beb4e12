/*
 * Wraps a user profile as the list entry for the stats view type, which ProfileStatsDelegate binds
 * by reading the profile's totals. Like the header item, its sort key is Long.MIN_VALUE plus its
 * view type, so both sit at the front of an ascending sort, ordered by their type numbers.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.model;

import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.ViewTypes;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatsItem implements SortableItem {
    @Override
    public final int getViewType() {
        ViewTypes viewTypes = ViewTypes.INSTANCE;
        ViewTypes viewTypesCopy = ViewTypes.INSTANCE;
        return ViewTypes.getStatsType();
    }

    @Override
    public final long getSortKey() {
        ViewTypes viewTypes = ViewTypes.INSTANCE;
        ViewTypes viewTypesCopy = ViewTypes.INSTANCE;
        return Long.MIN_VALUE + ViewTypes.getStatsType();
    }

    public final UserProfileModel userProfile;

    public ProfileStatsItem(UserProfileModel userProfileModel) {
        Intrinsics.checkParameterIsNotNull(userProfileModel, "userProfile");
        this.userProfile = userProfileModel;
    }
}
