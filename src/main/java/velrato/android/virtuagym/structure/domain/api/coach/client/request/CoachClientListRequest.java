/*
 * Builds a V1 GET request for the client list of one coach in one club.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.GetRequest;

import android.net.Uri;

/**
 * Request the list of a coach's clients.
 */
public final class CoachClientListRequest extends GetRequest {
	private final long clubId;
	private final int coachId;
	private String extraQuery = null;
	private Integer maxResults = null;

	public CoachClientListRequest(long clubId, int coachId, String extraQuery) {
		this.clubId = clubId;
		this.coachId = coachId;
		this.extraQuery = extraQuery;
		// The result cap is fixed at 500 for every instance; no setter changes it.
		this.maxResults = 500;
	}

	@Override
	protected String getPath() {
		// Example: clubId 12, coachId 7 and extraQuery "q=ann" give
		// club/12/coach/7/clients?max_results=500&act_as_club=12&q=ann. extraQuery is joined with
		// a raw "&" and is not encoded by the builder.
		return Uri.parse(String.format("club/%s/coach/%s/clients", clubId, coachId))
				.buildUpon()
				.appendQueryParameter("max_results", String.valueOf(maxResults))
				.appendQueryParameter("act_as_club", String.valueOf(this.clubId))
				.build()
				.toString() + "&" + extraQuery;
	}

	@Override
	protected ApiRequest.ApiVersion getApiVersion() {
		return ApiRequest.ApiVersion.V1;
	}
}
