/*
 * Bundles the pulse settings screen's injected collaborators and the view they drive. The class
 * has no methods, so NeoHealthPulseSettingsActivity reads these fields and calls the view itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.presenter;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.pulse.setting.view.NeoHealthPulseSettingsView;

public final class NeoHealthPulseSettingsPresenter {

    /**
     * Package-private fields like this one can only be set from this package, which is where the
     * members injector sits.
     */
    @Inject
    PulseConnection neoHealthConnection;
    @Inject
    DialogFactory dialogHelper;

    @Inject
    public UserProfile preferences;
    @Inject
    public AccentColor colorProvider;
    @Inject
    public velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory maxHeartRateDialogFactory;
    @Inject
    public Navigator navigator;

    /**
     * Not injected; stays null until the activity's onCreate assigns it.
     */
    public NeoHealthPulseSettingsView view;
}
