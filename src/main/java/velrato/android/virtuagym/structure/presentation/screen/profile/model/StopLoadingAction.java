package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

/**
 * No-argument callback that stops the header item's loading state. Its type fits the onError
 * parameter of handleResponse.
 */
public final class StopLoadingAction extends kotlin.c.b.f implements kotlin.c.a.a_2 {

    private final ProfileHeaderItem headerItem;

    public StopLoadingAction(ProfileHeaderItem headerItem) {
        super(0);
        this.headerItem = headerItem;
    }

    @Override
    public final Object a() {
        headerItem.stopLoading();
        return kotlin.c_2.a;
    }
}
