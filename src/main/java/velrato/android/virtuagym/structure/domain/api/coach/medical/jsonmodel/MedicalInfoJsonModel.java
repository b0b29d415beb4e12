/*
 * Holds one medical info item as read from or written to JSON. Most keys match the field names,
 * while the two timestamps map to timestamp_created and timestamp_end_date.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by MedicalInfoJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class MedicalInfoJsonModel {
    @JsonField
    public int clubId;
    @JsonField
    public boolean deleted;
    @JsonField
    public String guid;
    @JsonField
    public int memberId;
    @JsonField(name = "timestamp_created")
    public long createdTimestamp;
    @JsonField(name = "timestamp_end_date")
    public long endDateTimestamp;
    @JsonField
    public String type;
    @JsonField
    public String value;
}
