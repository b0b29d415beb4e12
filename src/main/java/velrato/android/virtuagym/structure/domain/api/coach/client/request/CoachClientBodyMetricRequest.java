/*
 * Fetches body metrics for a coach's client by adding act_as_user and act_as_club from the
 * CoachClient to the parent request's path.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request;

import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

import android.net.Uri;

/**
 * Retrieve the body metric of a coach's client.
 */
public final class CoachClientBodyMetricRequest extends BodyMetricRequest {
	private CoachClient actingAs;

	public CoachClientBodyMetricRequest(CoachClient actingAs) {
		this.actingAs = actingAs;
	}

	@Override
	protected String getPath() {
		// The parent path is parsed and rebuilt, so any query it already has is kept and the two
		// parameters are added after it.
		return Uri.parse(super.getPath()).buildUpon()
				.appendQueryParameter("act_as_user", String.valueOf(actingAs.userId))
				.appendQueryParameter("act_as_club", String.valueOf(actingAs.clubId))
				.build()
				.toString();
	}

	@Override
	protected long getLastSyncTimestamp() {
		// The path uses userId, but the sync time is keyed by memberId and the BODY_METRIC type,
		// so it is kept per client and per data type.
		return MemberSyncPrefs.loadLastSync(MemberSyncPrefs.SyncDataType.BODY_METRIC, actingAs.memberId).getMillis();
	}
}
