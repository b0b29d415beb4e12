/*
 * Shows GroupSearchItem rows in a RecyclerView. The fragment replaces or extends the list directly
 * and then sends the change notification itself. Each bind records the holder's current group,
 * attaches a click listener, loads the avatar thumbnail through the holder's image loader or falls
 * back to the placeholder, and sets the title.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.view;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model.GroupSearchItem;

import java.util.ArrayList;
import java.util.List;

public final class SearchGroupsAdapter extends RecyclerView.Adapter {
    /**
     * Package-level so the fragment can swap this list or append to it. It starts empty, so
     * getItemCount returns 0 before the first page arrives.
     */
    List<GroupSearchItem> groups = new ArrayList<>();

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchGroupsItemViewHolder vHolder = (SearchGroupsItemViewHolder) holder;

        vHolder.group = groups.get(position);

        // A new listener is made on each bind. It reads holder.group when the click happens, not
        // when the listener is created.
        vHolder.mRoot.setOnClickListener(new SearchGroupsItemViewHolder.RowClickListener(vHolder));

        String avatarUrl = vHolder.group.avatarUrl;

        // TextUtils.isEmpty is true for both null and empty strings, so both kinds of value take
        // the placeholder branch.
        if (!TextUtils.isEmpty(avatarUrl)) {

            String thumbUrl = Virtuagym.getThumbUrl("clubmemberships/s", avatarUrl);

            vHolder.imageLoader.load(thumbUrl)
                    .centerCrop()
                    .placeholder(vHolder.group.placeholderResId)
                    .into(vHolder.mImage);

        } else {
            // The image is set directly because a recycled holder may still show the previous
            // row's avatar.
            Drawable placeholder = vHolder.itemView.getResources().getDrawable(vHolder.group.placeholderResId);
            vHolder.mImage.setImageDrawable(placeholder);
        }

        vHolder.mTitle.setText(vHolder.group.name);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_holder_search_group_item, parent, false);
        return new SearchGroupsItemViewHolder(view);
    }

    public final int getItemCount() {
        return groups.size();
    }
}
