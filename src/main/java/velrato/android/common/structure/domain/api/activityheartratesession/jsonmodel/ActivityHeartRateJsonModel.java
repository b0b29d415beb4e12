/*
 * Plain holder for one activity's heart rate entry. With no name set in @JsonField, each key
 * equals its field name.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by ActivityHeartRateJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ActivityHeartRateJsonModel {
    @JsonField
    public long activityInstanceId;
    @JsonField
    public String trackedDeviceJsonData;
}
