/*
 * JSON request body for one body metric entry, filled entirely in the constructor through
 * ApiParams put calls.
 */
package velrato.android.common.structure.domain.api.bodymetric.body;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.ApiParams;

import org.json.JSONException;

public final class BodyMetricJsonBody extends ApiParams {
    public BodyMetricJsonBody(int userId, DateTime timestamp, String type, String unit, float value,
            boolean manual) {
        try {
            put("user_id", userId);
            // A null timestamp throws a NullPointerException here, which the catch below does not
            // handle.
            put("timestamp", timestamp.getSeconds());
            put("type", type);
            putNonEmpty("unit", unit);
            // The value is sent as a string, for example 72.5f becomes "72.5".
            put("value", String.valueOf(value));
            put("manual", manual);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
