/*
 * Request for one body metric, addressed by its id in the path.
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.BaseApiUrlProvider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public final class BodyMetricPathRequest extends BaseApiUrlProvider {
    private BodyMetric bodyMetric;

    public BodyMetricPathRequest(BodyMetric bodyMetric) {
        this.bodyMetric = bodyMetric;
    }

    /**
     * The id becomes a path segment and the club id a query parameter; with metricId 7 and club 12
     * this gives bodymetric/7?act_as_club=12. The club id is read when getPath runs.
     */
    @Override protected final String getPath() {
        String u = "bodymetric";
        return Uri.parse(u).buildUpon().appendPath(String.valueOf(bodyMetric.metricId))
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
