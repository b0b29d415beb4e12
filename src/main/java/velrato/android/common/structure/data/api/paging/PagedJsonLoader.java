/*
 * Loads every page from a token-paged JSON API and emits all parsed items as one list. Each round
 * fetches with the current nextPage token, reads next_page and results_remaining from the body's
 * status object into the fields, parses the page, and appends its items. As long as remaining is
 * above zero it starts another round; otherwise it delivers the collected list. Subclasses supply
 * fetching and parsing, and the loader keeps its paging state in shared fields, so a single
 * instance runs one load at a time.
 */
package velrato.android.common.structure.data.api.paging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.functions.Func1;
import rx.Single;
import rx.SingleSubscriber;

public abstract class PagedJsonLoader<ObjectType> implements Single.OnSubscribe {
    /**
     * nextPage and remaining are overwritten by every response. Items and nextPage are reset at the
     * start of each subscription.
     */
    String nextPage = "";
    /**
     * The count of results still to fetch, as last reported by the server.
     */
    int remaining = 0;
    List<ObjectType> items = new ArrayList<>();

    @Override
    public void call (final Object subscriber) {
        // Clearing the list and token starts each subscription from the first page with no items
        // left over from an earlier one.
        items = new ArrayList<>();
        nextPage = "";
        loadPages("", (SingleSubscriber<? super List<ObjectType>>)subscriber);
    }

    /**
     * The request token comes from the nextPage field, not from pageToken, which is only passed on
     * to the next round.
     */
    final void loadPages (final String pageToken, final SingleSubscriber<? super List<ObjectType>> subscriber) {
        final PageLoadSubscriber pageLoadSubscriber = new PageLoadSubscriber(pageToken, subscriber);

        // The paging info is read in map before parseMapper runs, so remaining already holds this
        // response's value when PageLoadSubscriber decides whether to fetch again.
        fetchResponse(nextPage)
                .map(new PagingInfoExtractor())
                .flatMap(new ParseMapper())
                .subscribe(pageLoadSubscriber, new ErrorPropagator(subscriber));
    }

    public abstract Single<List<ObjectType>> parsePage(ApiResponse response);
    public abstract Single<ApiResponse> fetchResponse(String pageToken);

    private final class PageLoadSubscriber implements rx.functions.Action1 {
        private final String pageToken;
        private final SingleSubscriber<? super List<ObjectType>> subscriber;

        public PageLoadSubscriber (final String pageToken, final SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.pageToken = pageToken;
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object arg) {
            List<ObjectType> items = (List<ObjectType>)arg;
            PagedJsonLoader.this.items.addAll(items);
            // If a response reports 40 results remaining, another round fetches with the new
            // nextPage; a response that reports 0 or has no readable status ends the loop.
            if (PagedJsonLoader.this.remaining > 0) {
                loadPages(this.pageToken, this.subscriber);
            } else {
                // The accumulated list itself is delivered, not a copy.
                this.subscriber.onSuccess(PagedJsonLoader.this.items);
            }
        }
    }

    private final class ParseMapper implements Func1<ApiResponse, Single<List<ObjectType>>> {
        private ParseMapper() {}

        @Override
        public final Single<List<ObjectType>> call(final ApiResponse response) {
            return parsePage(response);
        }
    }

    final class ErrorPropagator implements rx.functions.Action1 {
        private SingleSubscriber<? super List<ObjectType>> subscriber;

        public ErrorPropagator (SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object error) {
            // A failure while fetching or parsing any page ends the whole load with that error,
            // and the items collected so far are not delivered.
            subscriber.onError((Throwable)error);
        }
    }

    private final class PagingInfoExtractor implements Func1<ApiResponse, ApiResponse> {
        private PagingInfoExtractor() {}

        @Override
        public final ApiResponse call(final ApiResponse arg) {
            return extractPaging(arg);
        }

        /**
         * The response passes through unchanged; only the loader's paging fields are updated.
         */
        private ApiResponse extractPaging (final ApiResponse response) {
            try {
                JSONObject jsonObj = new JSONObject(response.body);
                JSONObject statusObj = jsonObj.getJSONObject("status");
                PagedJsonLoader.this.nextPage = statusObj.getString("next_page");
                PagedJsonLoader.this.remaining = statusObj.getInt("results_remaining");
            } catch (JSONException e) {
                // If the body is not JSON, or lacks status, next_page or results_remaining, both
                // fields are cleared, so this page is treated as the last one.
                PagedJsonLoader.this.nextPage = "";
                PagedJsonLoader.this.remaining = 0;
            }

            return response;
        }
    }
}
