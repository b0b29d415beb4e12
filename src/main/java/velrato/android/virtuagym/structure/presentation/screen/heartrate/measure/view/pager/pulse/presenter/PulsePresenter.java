/*
 * Drives the pulse page from heart-rate measure bus events. onResume registers six nested Action1
 * handlers in subscriptions; each one holds the presenter and writes to its view and to its hidden
 * and zone fields. Start clears the zone, shows the connecting label and starts the pulse, and
 * stop shows the waiting label. Reset, pause and resume start or stop the pulse and track hidden.
 * Each reading shows the rate and its percentage of the profile maximum, and when the zone changes
 * it also updates the circle colour and the label.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.presenter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulsePageView;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import java.util.Locale;

/**
 * Pulse page presenter. The nested handler classes update the view and the package-private
 * fields below.
 */
public final class PulsePresenter {

    public HeartRateMeasureBus measureEvents;
    UserProfile userProfile;
    ResourceProvider resourceProvider;

    /**
     * True from a pause event until the next resume event; while it is true, reset events leave
     * the pulse running.
     */
    boolean hidden;
    /**
     * Zone last shown, or null after a start event; ReadingAction compares it with != so the
     * circle and label change only on a zone change.
     */
    HeartRateZone zone;

    /**
     * Collects every bus subscription added in onResume, so one clear removes them all.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Not set by injection; every handler dereferences it, so it must be assigned before any event
     * arrives.
     */
    public HeartRatePulsePageView view;

    /**
     * Subscribes the nested handlers to the measure bus: connecting, connected, first sample,
     * measuring started, measuring stopped and each reading. The page clears them in onPause.
     */
    public final void onResume() {
        subscriptions.add(HeartRateMeasureBus.onStart(new StartAction(this)));
        subscriptions.add(HeartRateMeasureBus.onStop(new StopAction(this)));
        subscriptions.add(HeartRateMeasureBus.onReset(new ResetAction(this)));
        subscriptions.add(HeartRateMeasureBus.onPause(new PauseAction(this)));
        subscriptions.add(HeartRateMeasureBus.onResume(new ResumeAction(this)));
        subscriptions.add(HeartRateMeasureBus.onReading(new ReadingAction(this)));
    }

    /**
     * Passes the zone to the view even when it is null, then draws the next circle in the zone's
     * colour, or gray for null as after a start event.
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

    public static final class StartAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public StartAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object resume) {
            // Resetting the zone makes the first reading with a non-null zone count as a change,
            // so its label replaces the connecting text.
            presenter.updateZone(null);
            presenter.view.setLabel(presenter.resourceProvider.getString(R.string.connecting_device));
            presenter.view.startPulse();
        }
    }

    public static final class StopAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public StopAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object connected) {
            presenter.view.setLabel(presenter.resourceProvider.getString(R.string.waiting_heart_rate_sample));
        }
    }

    public static final class ResetAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public ResetAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object sample) {
            // After a pause, the reset leaves the pulse as the pause set it.
            if (!presenter.hidden) {
                presenter.view.stopPulse();
            }
        }
    }

    public static final class PauseAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public PauseAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object pause) {
            presenter.hidden = true;
            presenter.view.startPulse();
        }
    }

    public static final class ResumeAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public ResumeAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object pause) {
            presenter.hidden = false;
            presenter.view.stopPulse();
        }
    }

    public static final class ReadingAction implements rx.functions.Action1 {

        final PulsePresenter presenter;

        public ReadingAction(PulsePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(Object data) {
            // The payload must be a HeartRateValue, or this cast throws ClassCastException.
            HeartRateValue hrm = (HeartRateValue) data;
            int bpm = hrm.elapsedSeconds;
            presenter.view.setHeartRate(bpm);
            // Float division keeps the fraction: 150 over a maximum of 190 is 0.789, times 100 is
            // 78.9, which rounds to 79. A maximum of 0 yields Infinity, which Math.round turns
            // into Integer.MAX_VALUE.
            int percentage = Math.round((float) bpm / UserProfile.getMaxHeartRate() * 100.0F);
            presenter.view.setPercentage(percentage);

            HeartRateZone zone = HeartRateZone.fromBPM(bpm, UserProfile.getMaxHeartRate());
            if (presenter.zone != zone) {
                presenter.updateZone(zone);

                // Joins the zone's name and range strings with one space; the label is rebuilt
                // only here, on a zone change.
                String text = String.format(Locale.ENGLISH, "%s %s",
                        presenter.resourceProvider.getString(zone.getNameResId()),
                        presenter.resourceProvider.getString(zone.getRangeResId()));
                presenter.view.setLabel(text);
            }
        }
    }
}
