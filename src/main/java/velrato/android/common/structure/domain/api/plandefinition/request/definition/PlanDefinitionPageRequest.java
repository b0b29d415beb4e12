/*
 * Builds the GET path for one page of platform plan definitions, with type, max_results and page
 * as query parameters in that order; page 2 with 20 results gives
 * "plan/definition?type=platform&max_results=20&page=2". Values are sent as given, without range
 * checks.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.definition;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of the platform plan definitions.
 */
public final class PlanDefinitionPageRequest extends GetRequest {
    private final int page;
    private final int maxResults;

    public PlanDefinitionPageRequest(int page, int maxResults) {
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("type", "platform")
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
