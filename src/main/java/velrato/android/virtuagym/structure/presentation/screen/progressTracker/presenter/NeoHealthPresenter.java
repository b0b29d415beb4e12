package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter;

import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

import java.util.Arrays;

/**
 * Presenter that checks whether the NeoHealth scale connection grants the required scope.
 */
public final class NeoHealthPresenter extends ProgressTrackerPresenter {
    public OnyxScale connection;

    /**
     * True only when the scale's scope list contains the selected metric's type. The connection
     * must be injected before this is called, or it throws NullPointerException.
     */
    public final boolean isConnected() {
        String scope = selectedMetricResolver.getSelectedMetric().type;
        return Arrays.asList(this.connection.getScopes()).contains(scope);
    }
}
