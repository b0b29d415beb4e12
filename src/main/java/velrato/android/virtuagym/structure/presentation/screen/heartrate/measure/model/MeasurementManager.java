/*
 * Creates and tracks the heart rate measurement session and reports which heart rate device is
 * connected. loadMeasurement asks ActivityInstanceFactory for a new WorkoutSession of the given
 * activity type at the current time. It then zeroes the session's duration, stores it in the
 * public measurement field and delivers it on the Android main thread. All collaborator fields are
 * set by a members injector after construction, so no method may run before injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate.PulseConnection;

import rx.Single;

public final class MeasurementManager {

    ActivityInstanceFactory activityInstanceFactory;
    public ActivityInstanceReader database;
    public WorkoutLoader workoutLoader;
    PulseConnection pulseDevice;
    NeoHealthGoDevice goDevice;

    /**
     * Replaced by each successful loadMeasurement; it keeps its old value if the chain fails
     * before SaveMeasurementAction runs.
     */
    public WorkoutSession measurement;

    /** Create a new measurement of specified type and default values. */
    public final Single<WorkoutSession> loadMeasurement(long activityTypeId) {
        return activityInstanceFactory
                .createInstance(activityTypeId, DateTime.now())
                .map(new rx.functions.Func1() {
                    @Override
                    public final Object call(Object o) {
                        WorkoutSession workoutSession = (WorkoutSession) o;
                        workoutSession.setDuration(TimeSpan.ZERO);
                        return workoutSession;
                    }
                })
                .map(new SaveMeasurementAction())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * An inner, non-static class, so it can write the enclosing manager's measurement field.
     */
    public final class SaveMeasurementAction implements rx.functions.Func1 {
        @Override
        public final Object call(Object o) {
            WorkoutSession workoutSession = (WorkoutSession) o;
            MeasurementManager.this.measurement = workoutSession;
            return workoutSession;
        }
    }

    /**
     * Pulse is checked first, so PULSE wins when both devices are available and paired; null when
     * neither is.
     */
    @Nullable
    public final NeoHealthConnection.NeoHealthModel getConnectedDeviceType() {
        NeoHealthConnection.NeoHealthModel connectedDevice = null;

        // pulseDevice and goDevice are only set by injection; calling this on an uninjected
        // manager throws NullPointerException.
        if (pulseDevice.isConnected() && pulseDevice.hasMacAddress()) {
            connectedDevice = NeoHealthConnection.NeoHealthModel.PULSE;
        } else if (goDevice.isConnected() && goDevice.hasMacAddress()) {
            connectedDevice = NeoHealthConnection.NeoHealthModel.GO;
        }

        return connectedDevice;
    }

}
