package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

/**
 * No-argument callback that marks the header's user as not liked (undoes a failed like). Its type fits the onError
 * parameter of handleResponse.
 */
public final class StopLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    private final ProfileHeaderItem headerItem;

    public StopLoadingAction(ProfileHeaderItem headerItem) {
        super(0);
        this.headerItem = headerItem;
    }

    @Override
    public final Object invoke() {
        headerItem.unmarkVerified();
        return kotlin.Unit.INSTANCE;
    }
}
