package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityListItemAdapter<Item extends ActivityListItem> extends RecyclerView.Adapter {
    /**
     * setItems keeps the caller's list itself, so later changes to that list show up here only
     * after a notify call.
     */
    public List<Item> items = new ArrayList<>();
    private final ActivityListItemViewHolderBuilder viewHolderBuilder;

    public ActivityListItemAdapter(ActivityListItemViewHolderBuilder builder) {
        viewHolderBuilder = builder;
        // RecyclerViews can add animations for the changing of the dataset if they have stable IDs. Along with this, these
        // IDs help the RecyclerView in various ways.
        setHasStableIds(true);
    }

    /**
     * No equals override exists in ActivityListItem, so lookup is by reference; -1 means the item
     * is absent.
     */
    protected final int indexOf(Item item) {
        return items.indexOf(item);
    }

    public final void setItems(List<Item> items) {
        // A null list is treated as empty, so getItemCount never fails.
        this.items = (items == null) ? new ArrayList<Item>() : items;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerViews can add animations for the changing of the dataset if they have stable IDs.  Along with this, these
        // IDs help the RecyclerView in various ways.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item listItem = items.get(position);
        ActivityListItemViewHolder viewHolder = (ActivityListItemViewHolder) holder;

        viewHolder.bind(listItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_activity_list_item, parent, false);

        ActivityListItemViewHolder viewHolder = viewHolderBuilder.createViewHolder(itemView);

        return viewHolder;
    }
}
