package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

/**
 * Presenter for connecting a NeoHealth device. Its fields are filled by
 * NeoHealthConnectionPresenterMembersInjector, so a new injected field needs a matching provider
 * there.
 */
public final class NeoHealthConnectionPresenter {
    public ConnectionOverviewBuilder interactor;
    Navigator connector;
    AccentColor clubManager;
    ClubFeatures clubRepository;
    UserProfile userManager;
    DialogFactory dialogs;
    public PermissionRequester progressIndicator;
    Context context;

    /**
     * Replaced by the permission callback each time scanning starts, and dismissed from the device
     * click listener.
     */
    BLEDeviceScannerDialog scannerDialog;

    /**
     * Not injected. The owner must set it before the permission callback runs, which calls it on
     * both paths.
     */
    public ConnectionOverviewView view;

    /**
     * Always opens the connection screen; no check on the connection is done here.
     */
    public final void connectDevice(NeoHealthConnection neoHealthConnection) {
        connector.openNeoHealthSettings(neoHealthConnection);
    }
}
