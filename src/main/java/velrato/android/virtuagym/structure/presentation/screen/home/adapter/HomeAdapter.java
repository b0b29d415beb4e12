/*
 * Supplies the home screen's delegate table: getDelegates takes the SparseArray held by its
 * StreamDelegateRegistry and registers one delegate per home view type under the integer ids from
 * ViewTypes, so the array it returns is the registry's own.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.home.community.compose.ComposeDelegate;
import velrato.android.virtuagym.structure.presentation.screen.home.communityfilter.CommunityFilterDelegate;
import velrato.android.virtuagym.structure.presentation.screen.home.community.groups.GroupsDelegate;
import velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate.StreamDelegateRegistry;

public final class HomeAdapter extends DelegateAdapter {

    private final StreamDelegateRegistry viewTypeRegistry = new StreamDelegateRegistry();

    @Override
    public final SparseArray<ItemDelegate> getDelegates() {
        SparseArray<ItemDelegate> delegates = viewTypeRegistry.delegates;

        // SparseArray.put replaces any entry with the same key, so repeated calls swap in fresh
        // delegates for ids 0, 1 and 2 instead of adding duplicates.
        delegates.put(ViewTypes.INSTANCE.getTypeHeader(), new GroupsDelegate());
        delegates.put(ViewTypes.INSTANCE.getTypeSummary(), new ComposeDelegate());
        delegates.put(ViewTypes.INSTANCE.getTypeFooter(), new CommunityFilterDelegate());

        return delegates;
    }
}
