/*
 * Runs the body metric API calls: listing all metrics, sending one entry as a JSON body, and
 * requesting one metric by its id. Every call goes through the inherited execute. Each returns a
 * Single of the raw ApiResponse, except getBodyMetrics, which flatMaps the list response through a
 * ResponseMapper bound to the injected BodyMetricFetch to produce a BodyMetricResult.
 */
package velrato.android.common.structure.domain.api.bodymetric.interactor;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.body.BodyMetricJsonBody;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricJsonRequest;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricPathRequest;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricsRequest;
import velrato.android.common.structure.domain.api.bodymetric.response.result.BodyMetricResult;
import velrato.android.common.structure.domain.api.bodymetric.response.fetch.BodyMetricFetch;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import rx.Single;

public class BodyMetricInteractor extends ApiCallHelper {
    BodyMetricFetch bodyMetricResponse;
    BodyMetricMapper bodyMetricMapper;

    public final Single<BodyMetricResult> getBodyMetrics() {
        // ResponseMapper is an inner class of the injected BodyMetricFetch. If bodyMetricResponse is
        // still null, this line throws a NullPointerException.
        return getBodyMetricsRequest().flatMap(bodyMetricResponse.new ResponseMapper());
    }

    /**
     * Protected and overridable, so a subclass can replace where the list response comes from,
     * while getBodyMetrics still maps whatever it returns.
     */
    protected Single<ApiResponse> getBodyMetricsRequest() {
        return execute(new BodyMetricsRequest());
    }

    /**
     * Copies the entry's fields into a BodyMetricJsonBody and sends it as a BodyMetricJsonRequest;
     * a null entry throws before any request is made.
     */
    public final Single<ApiResponse> execute(BodyMetric entry) {
        BodyMetricJsonBody body = new BodyMetricJsonBody(entry.userId, entry.timestamp, entry.type,
                entry.unit, entry.value, entry.manual);
        return execute(new BodyMetricJsonRequest(body));
    }

    /**
     * Only bm.metricId is used, to build the request path.
     */
    public final Single<ApiResponse> getBodyMetric(BodyMetric bm) {
        return execute(new BodyMetricPathRequest(bm));
    }
}
