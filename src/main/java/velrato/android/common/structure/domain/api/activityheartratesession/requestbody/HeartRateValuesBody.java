/*
 * Request body that stores the heart rate samples under heart_rate_values as a parsed JSON array.
 * The activity id is kept as a plain field for the request path, not in the JSON.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.requestbody;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.ApiParams;

import org.json.JSONArray;
import org.json.JSONException;

public final class HeartRateValuesBody extends ApiParams {


    public Long activityId;

    public HeartRateValuesBody(Long activityId, String heartRateValues) {
        this.activityId = activityId;
        try {
            this.put(HEART_RATE_VALUES, new JSONArray(heartRateValues));
        } catch (JSONException ex) {
            Logger.logException(ex);
        }
    }

    public static final String HEART_RATE_VALUES = "heart_rate_values";

}
