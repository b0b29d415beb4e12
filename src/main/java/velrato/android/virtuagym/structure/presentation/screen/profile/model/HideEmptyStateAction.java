package velrato.android.virtuagym.structure.presentation.screen.profile.model;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

/**
 * No-argument callback that marks the header's user as not followed (undoes a failed follow). Its type fits the onError
 * parameter of handleResponse.
 */
public final class HideEmptyStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    private final ProfileHeaderItem headerItem;

    public HideEmptyStateAction(ProfileHeaderItem headerItem) {
        super(0);
        this.headerItem = headerItem;
    }

    @Override
    public final Object invoke() {
        headerItem.unmarkBlocked();
        return kotlin.Unit.INSTANCE;
    }
}
