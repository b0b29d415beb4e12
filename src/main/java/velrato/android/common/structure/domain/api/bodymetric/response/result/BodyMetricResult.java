package velrato.android.common.structure.domain.api.bodymetric.response.result;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The body metrics fetched by one request, with the response they came in. bodyMetrics is null
 * when the request failed.
 */
public final class BodyMetricResult {
    public final List<BodyMetric> bodyMetrics;
    public final MetaData metaData;

    public BodyMetricResult(List<BodyMetric> bodyMetrics, ApiResponse response) {
        this.bodyMetrics = bodyMetrics;
        this.metaData = new MetaData(response);
    }

    /**
     * What the response tells about itself besides its result.
     */
    public static final class MetaData {
        public final ApiResponse response;

        MetaData(ApiResponse response) {
            this.response = response;
        }

        /**
         * The server time of the response, from the envelope's "timestamp" (seconds); the time
         * now when the body carries none.
         */
        public final DateTime getTimestamp() {
            try {
                JSONObject envelope = new JSONObject(response.body);
                if (envelope.has("timestamp")) {
                    return DateTime.ofSeconds(envelope.getLong("timestamp"));
                }
            } catch (JSONException e) {
                Logger.logException(e);
            }
            return DateTime.now();
        }
    }
}
