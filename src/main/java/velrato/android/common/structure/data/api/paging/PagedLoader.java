/*
 * Loads numbered pages of a fixed size, starting at page 1, and emits all items as one list. Each
 * page's items are appended to a shared list, and a page that comes back full leads to a request
 * for the next page number. A shorter page ends the loop and delivers the list. Any error stops
 * the load and goes to the subscriber.
 */
package velrato.android.common.structure.data.api.paging;

import android.support.annotation.IntRange;


import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;

public abstract class PagedLoader<ObjectType> implements Single.OnSubscribe {
    /**
     * The constructor always replaces this default with the size it is given.
     */
    int pageSize = 1000;
    List<ObjectType> items = new ArrayList<>();

    @Override
    public void call (final Object subscriber) {
        loadPages(1, (SingleSubscriber<? super List<ObjectType>>)subscriber);
    }

    public PagedLoader (int pageSize) {
        this.pageSize = pageSize;
    }

    final void loadPages (int page, final SingleSubscriber<? super List<ObjectType>> subscriber) {
        // The accumulator gets the next page number, so a successful page 1 leads to a request for
        // page 2.
        fetchPage(page, pageSize).subscribe(new PageAccumulator(page + 1, subscriber), (rx.functions.Action1)(new ErrorForwarder(subscriber)));
    }

    public abstract Single<List<ObjectType>> fetchPage(@IntRange(from = 1L) int page, @IntRange(from = 1L) int pageSize);

    final class PageAccumulator implements rx.functions.Action1 {
        private final SingleSubscriber<? super List<ObjectType>> subscriber;
        private final int page;

        public PageAccumulator (int page, SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.page = page;
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object items) {
            List<ObjectType> page = (List<ObjectType>)items;
            PagedLoader.this.items.addAll(page);

            // With pageSize 100, a page of 100 items fetches the next page and a page of 37 ends
            // the load; when the total is an exact multiple of the size, one more request returns
            // an empty page, which ends it.
            boolean hasMore = (page.size() == pageSize);
            if (hasMore) {
                loadPages(this.page, this.subscriber);
            } else {
                subscriber.onSuccess(PagedLoader.this.items);
            }
        }
    }

    final class ErrorForwarder implements rx.functions.Action1 {
        private SingleSubscriber<? super List<ObjectType>> subscriber;

        public ErrorForwarder (SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object error) {
            // Any error from fetchPage fails the whole load, and the items gathered so far are not
            // delivered.
            subscriber.onError((Throwable)error);
        }
    }
}
