/*
 * Abstract connection for a family of scale devices. Subclasses supply the device-name pattern,
 * purchase URL, model, display resource ids and MAC address. The nested enum ties each model to an
 * external-origin string, and hasMacAddress is derived from getMacAddress.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth;

import android.text.TextUtils;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public abstract class NeoHealthConnection extends Connection {

    public abstract String getDeviceNamePattern();

    public abstract String getBuyUrl();

    public abstract NeoHealthModel getModel();

    public abstract int getThumbnailResId();

    public abstract int getSubtitleResId();

    public abstract int getNameResId();

    public abstract String getMacAddress();

    /**
     * Each constant stores the external-origin string of the ExerciseEntry.ExternalSource constant
     * with the matching suffix, read once when the enum is initialised.
     */
    public enum NeoHealthModel {
        ONE(ExerciseEntry.ExternalSource.NEO_HEALTH_ONE.getExternalOrigin()),
        GO(ExerciseEntry.ExternalSource.NEO_HEALTH_GO.getExternalOrigin()),
        ONYX(ExerciseEntry.ExternalSource.NEO_HEALTH_ONYX.getExternalOrigin()),
        PULSE(ExerciseEntry.ExternalSource.NEO_HEALTH_PULSE.getExternalOrigin());

        private String mExternalOrigin;

        NeoHealthModel(String externalOrigin) {
            mExternalOrigin = externalOrigin;
        }

        public final String getExternalOrigin() {
            return mExternalOrigin;
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either value from getMacAddress
     * yields false.
     */
    public final boolean hasMacAddress() {
        return !TextUtils.isEmpty(getMacAddress());
    }
}
