/*
 * Body metric record as the API sends it. With no name in @JsonField, every key equals its field
 * name, camelCase included, for example timestampEdit and userId.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by BodyMetricJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class BodyMetricJsonModel {
    @JsonField
    public int deleted;
    @JsonField
    public long id;
    @JsonField
    public int timestamp;
    @JsonField
    public int timestampEdit;
    @JsonField
    public String type;
    @JsonField
    public String unit;
    @JsonField
    public int userId;
    @JsonField
    public float value;
}
