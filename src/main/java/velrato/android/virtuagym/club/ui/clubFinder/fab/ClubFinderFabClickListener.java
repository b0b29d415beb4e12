/*
 * Click handler that opens the ClubFinderSearch dialog, built from the service list held since
 * construction, on the support FragmentManager of the activity that owns the clicked view.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearch;

import java.util.ArrayList;

/**
 * Opens the club search dialog with the services now filtered on checked.
 */
public final class ClubFinderFabClickListener implements View.OnClickListener {
    private final ArrayList<String> services;

    public ClubFinderFabClickListener(ArrayList<String> services) {
        this.services = services;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException when the view's context is not itself a
        // FragmentActivity, for example a wrapped theme context.
        FragmentActivity activity = (FragmentActivity) view.getContext();
        ClubFinderSearch search = ClubFinderSearch.newInstance(services);
        // The tag is the simple class name, "ClubFinderSearch"; each click shows a new dialog,
        // with no check for one already shown under that tag.
        search.show(activity.getSupportFragmentManager(), search.getClass().getSimpleName());
    }
}
