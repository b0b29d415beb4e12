/*
 * Wraps unparsed scale bytes, which MeasurementReceiver receives from the bus and parses.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement;

public final class RawMeasurement {

    public byte[] data;

    public RawMeasurement(byte[] data) {
        this.data = data;
    }
}
