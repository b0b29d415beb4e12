package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import velrato.android.common.structure.domain.task.AccentColor;

/**
 * A screen showing one web page, as WebPagePresenter drives it.
 */
public interface WebPageView {
    void loadUrl(String url);

    /**
     * Shows the progress dialog in the given colour.
     */
    void showDialog(AccentColor accentColor);

    void hideProgress();
}
