/*
 * One heart rate sample, keyed by the short names hr and ts.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by HeartRateJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class HeartRateJsonModel {
    /**
     * Read from and written to "hr", not "heartRate".
     */
    @JsonField(name = "hr")
    public int heartRate;
    @JsonField(name = "ts")
    public long timestamp;
}
