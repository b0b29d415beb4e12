/*
 * Connects a `SearchView` to a screen's `SearchCallbacks`. `callbacks` must be set before
 * `refresh` or `clearSearch` is called, or before the bound listeners fire, because every path
 * calls it without a null check. Typed text is sanitized, then filtered. Submitting reports the
 * search and refreshes results. Losing focus hides the FAB when there is at most one result.
 */
package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.support.v7.widget.SearchView;
import android.view.View;

import velrato.android.virtuagym.db.VelratoDatabaseHelper;

/**
 * Binds a SearchView to the search callbacks of a screen with a FAB.
 */
public final class FabSearchController {
    public SearchCallbacks callbacks;

    /**
     * Interface that is notified of changes to the search state.
     */
    public interface SearchCallbacks {

        void onSearchSubmitted();

        void onResultsChanged();

        void hideFab();

        void showFab();

        int getResultCount();

        void collapseFab();

        void filter(String query);
    }

    public final void setCallbacks(SearchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void refresh() {
        callbacks.onResultsChanged();
    }

    public final void bindSearchView(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                callbacks.onSearchSubmitted();
                FabSearchController.this.refresh();
                // Returning true reports the submit as handled by this listener rather than
                // leaving it to the `SearchView`'s default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                String sanitizedText = VelratoDatabaseHelper.sanitizeName(newText);
                // Filtering starts at two sanitized characters. For example: "a" makes no call and
                // keeps whatever filter was last applied; "ab" filters; "" passes null to clear
                // the filter.
                if(sanitizedText.length() >= 2) {
                    callbacks.filter(sanitizedText);
                } else if (sanitizedText.length() == 0) {
                    // no more search term, so clear the filter
                    callbacks.filter(null);
                }
                return true;
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            // Only a loss of focus is handled. Gaining focus never shows the FAB again.
            if(!hasFocus && callbacks.getResultCount() <= 1) {
                callbacks.hideFab();
            }
            }
        });
    }

    public final void clearSearch() {
        callbacks.hideFab();
        callbacks.showFab();

        callbacks.collapseFab();
    }
}
