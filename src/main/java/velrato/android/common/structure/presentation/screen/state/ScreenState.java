package velrato.android.common.structure.presentation.screen.state;

/**
 * Per-screen state handed to a screen's members holder; a new one per screen (see
 * ScreenStateFactory). The developer settings screen reads all it shows from the preferences, so
 * it keeps nothing here.
 */
public class ScreenState {
}
