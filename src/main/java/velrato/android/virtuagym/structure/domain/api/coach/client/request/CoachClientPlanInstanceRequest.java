/*
 * Requests a coach client's plan instances by adding act_as_user and act_as_club from the
 * CoachClient to the parent path of PlanInstanceListRequest.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request;

import velrato.android.common.structure.domain.api.planinstance.request.PlanInstanceListRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

import android.net.Uri;

/**
 * Request the plan instances of a coach's client.
 */
public final class CoachClientPlanInstanceRequest extends PlanInstanceListRequest {
	private CoachClient actingAs;

	public CoachClientPlanInstanceRequest(CoachClient actingAs) {
		this.actingAs = actingAs;
	}

	@Override
	protected String getPath() {
		return Uri.parse(super.getPath()).buildUpon()
				.appendQueryParameter("act_as_user", String.valueOf(actingAs.userId))
				.appendQueryParameter("act_as_club", String.valueOf(actingAs.clubId))
				.build()
				.toString();
	}

	@Override
	protected long getLastSyncTimestamp() {
		// The timestamp is read by memberId under PLAN_INSTANCE, so each client's plan instances
		// have their own last-sync point, separate from the other data types.
		return MemberSyncPrefs.loadLastSync(MemberSyncPrefs.SyncDataType.PLAN_INSTANCE, actingAs.memberId).getMillis();
	}
}
