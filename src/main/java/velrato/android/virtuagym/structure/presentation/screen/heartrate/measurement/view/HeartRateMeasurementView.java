package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import java.util.List;

import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

/**
 * Declares what a live heart-rate measurement screen must support: setters that push title,
 * progress items, readings and device name into the display, connection-state callbacks, measuring
 * start and stop, and getters that read back device, connection state, timing and current heart
 * rate.
 */
public interface HeartRateMeasurementView {
    void setTitle(String title);
    void setProgressItems(List<DatedValue> items);

    void setDescription(String description);

    void setHeartRate(int rate);

    void setCalories(int calories);

    void setDuration(int seconds);

    void startMeasuring();

    void stopMeasuring();

    void hideLoading();

    void setDeviceName(String name);

    String getDeviceName();

    void setMaxHeartRate(int maxHeartRate);

    NeoHealthConnection.NeoHealthModel getDevice();

    void onDisconnected();

    void onConnected();

    void onConnecting();

    void onError();

    void setStatusText(String text);

    boolean isConnected();

    long getElapsedTime();

    long getStartTime();

    int getHeartRate();
}
