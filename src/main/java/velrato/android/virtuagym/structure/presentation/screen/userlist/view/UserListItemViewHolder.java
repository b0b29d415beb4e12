/*
 * Holds one user row. The constructor binds its views and injected services, the adapter stores
 * the bound UserItem in item, and the nested click listener publishes that item through
 * UserListEvents when the row is clicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.UserListEvents;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;

import javax.inject.Inject;

public class UserListItemViewHolder extends RecyclerView.ViewHolder {
    @Inject
    UserListEvents events;
    @Inject
    ImageLoader imageLoader;
    /**
     * The adapter sets this on every bind, and the click listener reads it at click time, so a
     * recycled holder publishes the user it currently shows.
     */
    UserItem item;
    @InjectView(velrato.android.virtuagym.pro.anc.R.id.root)
    View mRoot;
    @InjectView(R.id.image)
    ImageView mImage;
    @InjectView(velrato.android.virtuagym.pro.anc.R.id.username)
    TextView mUsername;
    @InjectView(velrato.android.virtuagym.pro.anc.R.id.online_circle)
    View mOnlineCircle;

    public UserListItemViewHolder(View itemView) {
        super(itemView);
        // Views are bound from itemView first, and then the view component created for itemView
        // fills the injected fields such as imageLoader.
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    /** Publishes the user bound to the holder when its row is clicked. */
    static final class UserListItemClickListener implements View.OnClickListener {
        private final UserListItemViewHolder holder;

        UserListItemClickListener(UserListItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            UserListEvents.publish(holder.item);
        }
    }
}
