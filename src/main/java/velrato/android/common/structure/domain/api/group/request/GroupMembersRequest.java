/*
 * GET request for one page of a group's members, with a fixed page size.
 */
package velrato.android.common.structure.domain.api.group.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

public final class GroupMembersRequest extends GetRequest {
    private int maxResults;
    private int page;
    private final int groupId;

    public GroupMembersRequest(int groupId, @IntRange(from = 1L) int page) {
        this.groupId = groupId;
        // IntRange is only a lint hint and is not checked at run time, so a page below 1 is
        // replaced here; for example, page 0 becomes 1.
        if (page <= 0) {
            page = 1;
        }
        this.page = page;
        this.maxResults = 30;
    }

    @Override protected final String getPath() {
        Locale l = Locale.ENGLISH;
        // For group 42 and page 2, this yields group/42/members?max_results=30&page=2.
        String u = String.format(l, "group/%s/members", groupId);
        return Uri.parse(u).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(this.maxResults))
                .appendQueryParameter("page", String.valueOf(this.page)).build().toString();
    }
}
