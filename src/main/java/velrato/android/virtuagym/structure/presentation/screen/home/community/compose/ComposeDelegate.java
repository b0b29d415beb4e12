package velrato.android.virtuagym.structure.presentation.screen.home.community.compose;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.detail.CardViewModel;

/**
 * Adapter delegate to manage the compose item in the adapter, including its ViewHolder
 */
public final class ComposeDelegate implements ItemDelegate {
    /**
     * Each call inflates a new compose row; the holder injects its own dependencies in its
     * constructor.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_home_community_compose);
        return new ComposeViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, final SortableItem item) {
        // Assumes the holder came from createViewHolder above; any other holder type throws
        // ClassCastException.
        final ComposeViewHolder composeViewHolder = (ComposeViewHolder) viewHolder;

        ((RelativeLayout) composeViewHolder.itemView.findViewById(R.id.write_post)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                composeViewHolder.presenter.navigator.openComposePost();
            }
        });

        // onResult is reached through the CardViewModel.ResultCallback interface that the holder implements.
        CardViewModel.ResultCallback viewFromViewModel = composeViewHolder;

        // Show the avatar of the current user next to the compose field
        String userAvatar = UserProfile.getAvatarUrl();
        viewFromViewModel.onResult(AppBase.instance.getStaticHostname() + "/thumb/userpic/l/" + userAvatar);
    }
}
