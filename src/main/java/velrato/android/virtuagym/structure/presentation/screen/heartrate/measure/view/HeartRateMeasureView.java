package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateZone;

/**
 * Calls that HeartRateMeasurePresenter makes on the heart rate measuring screen.
 */
public interface HeartRateMeasureView {

    void showLoading();

    void hideLoading();

    /**
     * The stored measurement to continue from; 0 or null falls back to the latest heart rate session.
     */
    Long getMeasurementId();

    void setThumbnailUrl(String url);

    void setTitle(String title);

    void setDuration(String duration);

    void setElapsedTime(String elapsedTime);

    void setCalories(int kcal);

    void setHeartRateZone(HeartRateZone zone);

    void clearBpm();

    void showConnected();

    void showStarted();

    void showMeasuring();

    void hideMeasuring();

    void showPaused();

    void showResumed();

    void showSaveOption();

    void showDiscardOption();
}
