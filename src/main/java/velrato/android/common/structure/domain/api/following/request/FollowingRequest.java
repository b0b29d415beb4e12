/*
 * Builds the GET path for one page of the users a given user follows. The page size is fixed at
 * 30, and the page number is clamped to at least 1.
 */
package velrato.android.common.structure.domain.api.following.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

public final class FollowingRequest extends GetRequest {
  private int userId;
  private int maxResults;
  private int page;

  public FollowingRequest(final int userId, @IntRange(from = 1) final int page) {
    this.userId = userId;
    // Page 0 or a negative page becomes 1, so the path never asks for a page below 1.
    this.page = page <= 0 ? 1 : page;
    this.maxResults = 30;
  }

  @Override
  protected final String getPath() {
    String path = String.format(Locale.ENGLISH, "user/%s/following", Integer.valueOf(userId));

    // For userId 42 and page 2 this yields user/42/following?max_results=30&page=2.
    return Uri.parse(path).buildUpon()
            .appendQueryParameter("max_results", String.valueOf(maxResults))
            .appendQueryParameter("page", String.valueOf(page))
            .build()
            .toString();
  }
}
