/*
 * Feeds user rows to a RecyclerView. onCreateViewHolder inflates a row layout into a
 * UserListItemViewHolder, onBindViewHolder fills it from items, and setItems and addItems change
 * items and notify the view. setItems keeps the caller's list itself, so a later addItems appends
 * into that same list.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.userlist.model.UserItem;

import java.util.ArrayList;
import java.util.List;

public final class UsersAdapter extends RecyclerView.Adapter {
    private List<UserItem> items = new ArrayList<UserItem>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserListItemViewHolder itemHolder = (UserListItemViewHolder) holder;

        itemHolder.item = this.items.get(position);
        // A fresh listener replaces the one left from the holder's previous bind.
        itemHolder.mRoot.setOnClickListener(new UserListItemViewHolder.UserListItemClickListener(itemHolder));
        String imageId = itemHolder.item.imageId;
        // TextUtils.isEmpty treats null and the empty string alike, and either one clears the
        // image so a recycled row shows no earlier user's picture.
        if(!TextUtils.isEmpty(imageId)) {
            String imageUrl = Virtuagym.getThumbUrl("clubmemberships/s", imageId);
            itemHolder.imageLoader.load(imageUrl).withDefaults().into(itemHolder.mImage);
        } else {
            itemHolder.mImage.setImageDrawable(null);
        }

        itemHolder.mUsername.setText(itemHolder.item.name);
        itemHolder.mOnlineCircle.setVisibility(itemHolder.item.online ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_user_search_item, parent, false);
        return new UserListItemViewHolder(rootView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItems(List<UserItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final void addItems(List<UserItem> items) {
        // Both numbers are read before addAll. For example, with 30 shown items and 20 new ones,
        // this notifies rows 30 to 49 as inserted.
        int insertPos = this.items.size();
        int insertCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(insertPos, insertCount);
    }
}
