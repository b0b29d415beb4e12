package velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageView;

/**
 * Presenter of the web page screens. The activity sets view in onCreate; accentColor is injected
 * by WebPagePresenterMembersInjector and colours the progress dialog.
 */
public final class WebPagePresenter {
    public WebPageView view;
    AccentColor accentColor;
}
