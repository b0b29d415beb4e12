package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageView;

/**
 * Pulse page presenter. The numbered handler classes update the view and the package-private
 * fields below.
 */
public final class PulsePresenter {

    public HeartRateMeasureBus measureEvents;
    UserProfile userProfile;
    ResourceProvider resourceProvider;

    /**
     * Set by the hide handler. While true, incoming samples leave the pulse running.
     */
    boolean hidden;
    HeartRateZone zone;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public HeartRatePulsePageView view;

    /**
     * Subscribes the numbered handlers to the measure bus: connecting, connected, first sample,
     * measuring started, measuring stopped and each reading. The page clears them in onPause.
     */
    public final void onResume() {
        subscriptions.add(HeartRateMeasureBus.onStart(new PulsePresenter$1(this)));
        subscriptions.add(HeartRateMeasureBus.onStop(new PulsePresenter$2(this)));
        subscriptions.add(HeartRateMeasureBus.onReset(new PulsePresenter$3(this)));
        subscriptions.add(HeartRateMeasureBus.onPause(new PulsePresenter$4(this)));
        subscriptions.add(HeartRateMeasureBus.onResume(new PulsePresenter$5(this)));
        subscriptions.add(HeartRateMeasureBus.onReading(new PulsePresenter$6(this)));
    }

    /**
     * A null zone draws the next circle in grey. The view receives the zone before the circle
     * colour.
     */
    void updateZone(@Nullable HeartRateZone zone) {
        this.zone = zone;

        view.setZone(this.zone);

        int color = Color.GRAY;
        if (this.zone != null) {
            color = this.zone.getColor();
        }

        view.showNextCircle(color);
    }
}
