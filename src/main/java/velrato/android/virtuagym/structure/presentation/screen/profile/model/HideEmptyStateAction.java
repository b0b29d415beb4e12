package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

/**
 * No-argument callback that hides the header item's empty state. Its type fits the onError
 * parameter of handleResponse.
 */
public final class HideEmptyStateAction extends kotlin.c.b.f implements kotlin.c.a.a_2 {

    private final ProfileHeaderItem headerItem;

    public HideEmptyStateAction(ProfileHeaderItem headerItem) {
        super(0);
        this.headerItem = headerItem;
    }

    @Override
    public final Object a() {
        headerItem.hideEmptyState();
        return kotlin.c_2.a;
    }
}
