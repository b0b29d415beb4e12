/*
 * Supplies the profile list's item delegates by taking the delegate map of a stream delegate
 * registry and adding a header delegate and a stats delegate to it, keyed by the view-type numbers
 * from ViewTypes.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view.UserProfileHeaderDelegate;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.ui.ProfileStatsDelegate;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamDelegateRegistry;

public final class ProfileAdapter extends DelegateAdapter {
    private final StreamDelegateRegistry viewTypeRegistry = new StreamDelegateRegistry();

    @Override
    public final SparseArray<ItemDelegate> getDelegates() {
        // The registry's own map is written into rather than copied, so each call puts fresh
        // delegates under keys 0 and 1, replacing any stream delegate already stored under those
        // keys.
        SparseArray<ItemDelegate> delegates = viewTypeRegistry.delegates;
        delegates.put(ViewTypes.getHeaderType(), new UserProfileHeaderDelegate());
        delegates.put(ViewTypes.getStatsType(), new ProfileStatsDelegate());
        return delegates;
    }
}
