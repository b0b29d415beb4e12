package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

/**
 * The fragment implements this view. It delegates start and stop to a pulse view that ignores a
 * start while running and a stop while stopped.
 */
public interface HeartRatePulsePageView {

    /**
     * Set the current heart rate in bpm.
     *
     * @param bpm heart rate in bpm.
     */
    void setHeartRate(int bpm);

    /**
     * Set the current heart rate percentage.
     *
     * @param percentage heart rate percentage.
     */
    void setPercentage(int percentage);

    /**
     * A label to display.
     *
     * @param label label
     */
    void setLabel(String label);

    /**
     * Sets the corresponding {@link velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone}
     * for styling the screen. If null is passed, the default color will be used.
     *
     * @param heartRateZone {@link velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone} or null
     */
    void setZone(@Nullable HeartRateZone heartRateZone);

    /**
     * Show the next circle in the given color.
     *
     * @param color color of the circle.
     */
    void showNextCircle(int color);

    /**
     * Start the pulsing logic.
     */
    void startPulse();

    /**
     * Stop the pulsing logic.
     */
    void stopPulse();
}
