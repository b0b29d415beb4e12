package velrato.android.common.structure.presentation.screen.devsettings.view;

/**
 * The developer settings screen as its presenter sees it: a title and the four stored developer
 * preferences to show.
 */
public interface DevSettingsView {

    void setActionBarTitle();

    void enableTestEnvCheckBox();

    void disableTestEnvCheckBox();

    void enableActAsUserCheckBox();

    void disableActAsUserCheckBox();

    void setActAsUserId(String userId);

    void setTestServerId(String testServerId);
}
