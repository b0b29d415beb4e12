/*
 * Plain holder of one body metric definition, filled and written by the mapper in this package;
 * when a key is absent the int fields stay 0 and the text fields stay null.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A body metric definition as the API sends it; read by BodyMetricDefinitionMapper.
 */
@JsonObject
public class BodyMetricDefinitionJsonModel {
    @JsonField
    public String type;
    @JsonField
    public String name;
    @JsonField(name = "unit_type")
    public int unitType;
    @JsonField(name = "unit_metric")
    public String unitMetric;
    @JsonField(name = "unit_imperial")
    public String unitImperial;
    @JsonField
    public int ord;
    @JsonField
    public int max;
    @JsonField
    public float increment;
    /**
     * pro_only and read_only are ints, not booleans, so they are read and written as numbers.
     */
    @JsonField(name = "pro_only")
    public int proOnly;
    @JsonField(name = "read_only")
    public int readOnly;
}
