package velrato.android.common.structure.data.api.paging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.b.f;
import rx.j;
import rx.k;

/**
 * Follows the next_page token from each response's status object and gathers items until
 * results_remaining reaches zero. The combined list is emitted once.
 */
public abstract class PagedJsonLoader<ObjectType> implements j.a_2 {
    /**
     * nextPage and remaining are overwritten by every response. Items persist on the loader across
     * subscriptions.
     */
    String nextPage = "";
    int remaining = 0;
    List<ObjectType> items = new ArrayList<>();

    @Override
    public void call (final Object subscriber) {
        loadPages("", (k<? super List<ObjectType>>)subscriber);
    }

    final void loadPages (final String pageToken, final k<? super List<ObjectType>> subscriber) {
        final PageLoadSubscriber pageLoadSubscriber = new PageLoadSubscriber(pageToken, subscriber);

        // The fetch uses the stored nextPage, not the pageToken argument, which is only passed
        // along. The first fetch uses the initial empty string.
        fetchResponse(nextPage)
                .b(new PagingInfoExtractor())
                .a(new ParseMapper())
                .a(pageLoadSubscriber, new ErrorPropagator(subscriber));
    }

    public abstract j<List<ObjectType>> parsePage(ApiResponse response);
    public abstract j<ApiResponse> fetchResponse(String pageToken);

    private final class PageLoadSubscriber implements rx.b.b_2 {
        private final String pageToken;
        private final k<? super List<ObjectType>> subscriber;

        public PageLoadSubscriber (final String pageToken, final k<? super List<ObjectType>> subscriber) {
            this.pageToken = pageToken;
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object arg) {
            List<ObjectType> items = (List<ObjectType>)arg;
            PagedJsonLoader.this.items.addAll(items);
            // remaining holds the count from the page just extracted. Any positive count fetches
            // again using the stored nextPage.
            if (PagedJsonLoader.this.remaining > 0) {
                loadPages(this.pageToken, this.subscriber);
            } else {
                this.subscriber.a(PagedJsonLoader.this.items);
            }
        }
    }

    /**
     * Hands each response to the subclass's parsePage, which yields that page's items.
     */
    private final class ParseMapper implements f<ApiResponse, j<List<ObjectType>>> {
        private ParseMapper() {}

        @Override
        public final j<List<ObjectType>> call(final ApiResponse response) {
            return parsePage(response);
        }
    }

    final class ErrorPropagator implements rx.b.b_2 {
        private k<? super List<ObjectType>> subscriber;

        public ErrorPropagator (k<? super List<ObjectType>> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object error) {
            subscriber.a((ApiException)error);
        }
    }

    private final class PagingInfoExtractor implements f<ApiResponse, ApiResponse> {
        private PagingInfoExtractor() {}

        @Override
        public final ApiResponse call(final ApiResponse arg) {
            return extractPaging(arg);
        }

        /**
         * A body that is not JSON, or lacks status, next_page or results_remaining, resets paging
         * to "" and 0. That page then becomes the last one.
         */
        private ApiResponse extractPaging (final ApiResponse response) {
            try {
                String json = response.body;
                JSONObject jsonObj = new JSONObject(json);
                JSONObject statusObj = jsonObj.getJSONObject("status");
                PagedJsonLoader.this.nextPage = statusObj.getString("next_page");
                // For example, a status of {"next_page": "p2", "results_remaining": 40} sets
                // nextPage to "p2" and remaining to 40, so another page is fetched.
                PagedJsonLoader.this.remaining = statusObj.getInt("results_remaining");
            } catch (JSONException e) {
                PagedJsonLoader.this.nextPage = "";
                PagedJsonLoader.this.remaining = 0;
            }

            return response;
        }
    }
}
