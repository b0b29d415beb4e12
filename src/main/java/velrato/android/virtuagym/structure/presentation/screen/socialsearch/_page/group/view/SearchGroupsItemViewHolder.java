/*
 * Holds one group row's views and the group the row currently shows. The constructor binds the
 * views first and then has the view component inject imageLoader and subjects. The adapter sets
 * group on each bind and uses imageLoader for the avatar. A row click publishes that group through
 * the static GroupSearchSubjects.emitGroup.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.GroupSearchSubjects;

public class SearchGroupsItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(velrato.android.virtuagym.pro.anc.R.id.root) View mRoot;
    /**
     * R here is com.facebook.R from the imports, so the image and title ids come from that class,
     * while root uses the app's R.
     */
    @InjectView(R.id.image) ImageView mImage;
    @InjectView(R.id.title) TextView mTitle;

    GroupSearchSubjects subjects;
    ImageLoader imageLoader;

    /**
     * Set by the adapter on each bind. It stays null until the first bind.
     */
    GroupSearchItem group;

    public SearchGroupsItemViewHolder(View view) {
        super(view);

        ButterKnife.inject(this, view);

        VirtuagymComponents.createViewComponent(view).inject(this);
    }

    /**
     * Row click of a group search result: publishes the group the holder shows at click time on
     * GroupSearchSubjects (SocialSearchPresenter opens it or returns it as the result).
     */
    static final class RowClickListener implements View.OnClickListener {
        final SearchGroupsItemViewHolder holder;

        RowClickListener(SearchGroupsItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            GroupSearchSubjects.emitGroup(holder.group);
        }
    }
}
