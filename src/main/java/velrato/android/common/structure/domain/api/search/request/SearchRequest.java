/*
 * Builds the GET path for one page of user search results. The page size is fixed at 30, and the
 * page number is clamped to at least 1.
 */
package velrato.android.common.structure.domain.api.search.request;

import android.net.Uri;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.request.GetRequest;

public final class SearchRequest extends GetRequest {
  private String query;
  private int maxResults;
  private int page;

  public SearchRequest(@NonNull final String query, @IntRange(from = 1) final int page) {
    // A null query becomes an empty string, which is still sent, as query=.
    this.query = query == null ? "" : query;
    this.page = page <= 0 ? 1 : page;
    this.maxResults = 30;
  }

  @Override
  protected final String getPath() {
    String path = "user/search";

    // Uri.Builder percent-encodes the query, so "anna b" with page 0 gives
    // user/search?query=anna%20b&max_results=30&page=1.
    return Uri.parse(path).buildUpon()
            .appendQueryParameter("query", query)
            .appendQueryParameter("max_results", String.valueOf(maxResults))
            .appendQueryParameter("page", String.valueOf(page))
            .build()
            .toString();
  }
}
