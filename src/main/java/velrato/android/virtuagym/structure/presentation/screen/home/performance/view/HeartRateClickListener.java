package velrato.android.virtuagym.structure.presentation.screen.home.performance.view;

import android.view.View;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Heart rate FAB item: tracks the click, closes the menu, then opens the measurement or the
 * connection overview (HomeProgressFragment.openConnectionScreen).
 */
final class HeartRateClickListener implements View.OnClickListener {

    private final HomeProgressFragment fragment;

    HeartRateClickListener(HomeProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.trackFabItemClick((FloatingActionButton) view);
        ((FloatingActionMenu) fragment.getView().findViewById(R.id.fab_menu)).close(true);
        HomeProgressFragment.Companion.openConnectionScreen(fragment);
    }
}
