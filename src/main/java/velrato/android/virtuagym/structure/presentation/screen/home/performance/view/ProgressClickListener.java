package velrato.android.virtuagym.structure.presentation.screen.home.performance.view;

import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Progress FAB item: tracks the click, closes the menu and opens the progress tracker.
 */
final class ProgressClickListener implements View.OnClickListener {

    private final HomeProgressFragment fragment;

    ProgressClickListener(HomeProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.trackFabItemClick((FloatingActionButton) view);
        ((FloatingActionMenu) fragment.getView().findViewById(R.id.fab_menu)).close(true);
        fragment.mNavigator.openProgressTracker(false, false);
    }
}
