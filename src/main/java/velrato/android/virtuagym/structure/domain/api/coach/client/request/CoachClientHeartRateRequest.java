/*
 * Heart rate request for one activity, sent by a coach acting for a client. The parent path for
 * the activity id gets act_as_user and act_as_club. Unlike the activity, body metric and plan
 * instance requests, it does not override the sync timestamp.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request;

import velrato.android.common.structure.domain.api.activityheartratesession.request.ActivityHeartRateGetRequest;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;

import android.net.Uri;
import android.support.annotation.NonNull;

/**
 * Retrieve the heart rate of a coach's client.
 */
public final class CoachClientHeartRateRequest extends ActivityHeartRateGetRequest {
	private CoachClient actingAs;

	public CoachClientHeartRateRequest(@NonNull Long activityId, CoachClient actingAs) {
		super(activityId);
		// actingAs is stored without a check; getPath later reads its userId and clubId, so it
		// must be non-null by then.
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
}
