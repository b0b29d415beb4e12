package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

/**
 * The browser's action holder that AddExercisePresenter is injected with (built by
 * BrowserActivityFactory). The presenter does its adding and filtering itself, so no member of it
 * is called.
 */
public final class ActivityBrowserActions {
    public ActivityBrowserActions() {
    }
}
