/*
 * Turns a raw scale payload posted on the Otto bus into a parsed body measurement, then replaces
 * the current screen with one that shows it. The activity registers this object in onResume and
 * unregisters it in onPause. The connector field lets the activity reach the device connection
 * through the receiver.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.BodyMeasurement;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.RawMeasurement;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnector;

/**
 * Receives a measurement from the scale and shows its result.
 */
public final class MeasurementReceiver {

    public Bus bus;

    // Our device connection.
    public DeviceConnector connector;

    // Navigates to other screens.
    Navigator navigator;

    // Parse scale measurements.
    MeasurementParser parser;

    @Subscribe
    public final void onNewMeasurement(RawMeasurement rawMeasurement) {
        try {
            BodyMeasurement measurement = parser.parseMeasurement(rawMeasurement.data);

            // Finishing before opening the result screen replaces this screen rather than stacking
            // the result on top of it.
            navigator.finishWithoutAnimation();
            navigator.openNeoHealthOnyxMeasurement(measurement);
        } catch (Exception e) {
            // Log the payload of a measurement that could not be parsed.
            Logger.logErrorMessage("INVALID MEASUREMENT : " + new SyncPacket(rawMeasurement.data).toString());
        }
    }
}
