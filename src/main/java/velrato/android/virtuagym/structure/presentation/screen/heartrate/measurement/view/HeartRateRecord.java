/*
 * Carries one heart-rate reading with its start and end times, a label and the NeoHealth device it
 * came from. Its fields are package-visible, and all of them except endTime are final.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

public final class HeartRateRecord {
    long endTime;
    final long startTime;
    final int bpm;
    final String label;
    final NeoHealthConnection.NeoHealthModel device;

    public HeartRateRecord(Long endTime, long startTime, TimeSpan duration, String label, NeoHealthConnection.NeoHealthModel device) {
        // A null end time is stored as 0. Because endTime is not final, it can be set again
        // afterwards.
        this.endTime = endTime == null ? 0 : endTime;
        this.startTime = startTime;
        this.bpm = duration.getTotalSeconds();
        this.label = label;
        this.device = device;
    }
}
