/*
 * Builds the activity page request that a coach sends on behalf of a client. The parent's page
 * path gets act_as_user and act_as_club from the CoachClient, plus unit parameters from the global
 * preferences. The last sync time is looked up by the client's member id, so each client has its
 * own activity sync state.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.api.activity.url.ActivityPageRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;

import android.net.Uri;
import android.support.annotation.IntRange;

/**
 * Retrieve the activity of a coach's client.
 */
public final class CoachClientActivityRequest extends ActivityPageRequest {
	private CoachClient actingAs;

	public CoachClientActivityRequest(@IntRange(from = 1) int page, @IntRange(from = 1) int pageSize, CoachClient actingAs) {
		super(page, pageSize);
		this.actingAs = actingAs;
	}

	@Override
	protected String getPath() {
		// Example: a user with metric length and imperial weight gets distance_unit_type=km and
		// weight_unit_type=lbs after the parent's query. Units are read again on each getPath
		// call, so a preference change applies to the next request.
		return Uri.parse(super.getPath()).buildUpon()
				.appendQueryParameter("act_as_user", String.valueOf(actingAs.userId))
				.appendQueryParameter("act_as_club", String.valueOf(actingAs.clubId))
				.appendQueryParameter("distance_unit_type", AppBase.prefs.lengthUsesMetric() ? "km" : "mi")
				.appendQueryParameter("weight_unit_type", AppBase.prefs.weightUsesMetric() ? "kg" : "lbs")
				.build()
				.toString();
	}

	@Override
	protected long getLastSyncTimestamp() {
		return MemberSyncPrefs.loadLastSync(MemberSyncPrefs.SyncDataType.ACTIVITY, actingAs.memberId).getMillis();
	}
}
