/*
 * Builds the GET path for one page of plan definitions with sort=popular; page 3 with 15 results
 * gives "plan/definition?sort=popular&max_results=15&page=3", and page and size are passed on
 * unchecked.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.sorted;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists a page of the plan definitions, most popular first.
 */
public final class PlanDefinitionSortedRequest extends GetRequest {
    private final int page;
    private final int maxResults;

    public PlanDefinitionSortedRequest(int page, int maxResults) {
        this.page = page;
        this.maxResults = maxResults;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("plan/definition").buildUpon()
                .appendQueryParameter("sort", "popular")
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build().toString();
    }
}
