package velrato.android.common.structure.domain.api.bodymetric.request;

/**
 * The user's own body metrics since the last sync.
 */
public final class BodyMetricsRequest extends BodyMetricRequest {
}
