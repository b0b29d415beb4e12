/*
 * Pages a LinearLayoutManager list by asking a LoadMoreListener for the next page as scrolling
 * nears the end. The loading flag, previousTotal and page work as a cycle: a request sets loading,
 * the next growth in item count clears it and advances page, and the end-of-list request fires
 * only while loading is false. Nothing runs until setLoadMoreListener attaches the scroll
 * callback, and reset returns the counters to their starting values for a fresh list.
 */
package velrato.android.virtuagym.structure.presentation.widget.endless;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public final class EndlessScrollListener {

    public interface LoadMoreListener {
        void onLoadMore(int page);
    }

    boolean loading = true;

    int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    /**
     * Starts at 1 with loading true, so the first increase in item count moves it to 2 before any
     * request is made.
     */
    int page = 1;
    int previousTotal = 0;

    int visibleThreshold = 5;

    private RecyclerView.OnScrollListener scrollListener;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    private LoadMoreListener loadMoreListener;

    int loadStartCount;

    public EndlessScrollListener(RecyclerView recyclerView, LinearLayoutManager layoutManager, int visibleThreshold) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {

        loadMoreListener = listener;

        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // For example, previousTotal 20 and a new count of 40 mark the pending load as
                    // done and advance page.
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                        page++;
                    }

                    // Load the page for a stored item count once scrolling reaches it.
                    boolean shouldLoadMore = loadStartCount != 0 && loadStartCount - visibleItemCount <= firstVisibleItem + visibleThreshold;
                    if (shouldLoadMore) {
                        previousTotal = totalItemCount;
                        // Integer division truncates before rounding: loadStartCount 45 with 8
                        // visible items gives 45/8 = 5, so page is 6.
                        page = Math.round(loadStartCount / visibleItemCount) + 1;
                        loadStartCount = 0;
                        loadMoreListener.onLoadMore(page);
                        loading = true;
                    }
                }

                // For example, with 20 items, 6 visible and a threshold of 5, this fires once the
                // first visible position reaches 9, since 20 - 6 = 14 <= 9 + 5.
                if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold) && totalItemCount >= visibleThreshold) {
                    loadMoreListener.onLoadMore(page);
                    loading = true;
                }
            }
        };

        // setOnScrollListener replaces any listener set before instead of adding another.
        recyclerView.setOnScrollListener(scrollListener);
    }

    public void reset() {
        this.visibleItemCount = 0;
        this.totalItemCount = 0;
        this.firstVisibleItem = 0;
        this.page = 1;
        this.previousTotal = 0;
        this.loading = true;
    }
}
