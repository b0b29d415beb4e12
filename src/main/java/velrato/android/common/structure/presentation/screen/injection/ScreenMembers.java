package velrato.android.common.structure.presentation.screen.injection;

import velrato.android.common.structure.presentation.screen.common.presenter.ScreenPresenter;
import velrato.android.common.structure.presentation.screen.state.ScreenState;

public final class ScreenMembers {

    public ScreenPresenter presenter;

    /**
     * Package-private so the injector in this package can set it.
     */
    ScreenState state;

}
