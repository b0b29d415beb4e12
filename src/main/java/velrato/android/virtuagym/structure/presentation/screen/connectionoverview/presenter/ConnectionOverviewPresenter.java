/*
 * Holds the collaborators of the connection overview presenter and has no methods of its own. The
 * dialog listeners in this package reach into its fields to request permissions and to notify the
 * Google Fit connector. ConnectionOverviewPresenterMembersInjector fills four of its five fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;

public final class ConnectionOverviewPresenter {
    /**
     * The members injector does not set view, so it stays null until it is assigned directly.
     */
    public ConnectionOverviewView view;
    public GoogleFitConnector connectionManager;
    AccentColor accentColor;
    public PermissionChecker permissionChecker;
    PermissionRequester permissionRequester;
}
