/*
 * Builds the GET path for one page of club plan definitions, naming the club by the primary club
 * id that AppBase.prefs holds at the moment getPath runs.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.list;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of the club plan definitions.
 */
public final class PlanDefinitionFilteredRequest extends GetRequest {
    private final int page;
    private final int maxResults;

    public PlanDefinitionFilteredRequest(int page, int maxResults) {
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        // Club 7, page 1 and 10 results give
        // "plan/definition?type=club&club_id=7&max_results=10&page=1".
        return Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("type", "club")
                .appendQueryParameter("club_id", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
