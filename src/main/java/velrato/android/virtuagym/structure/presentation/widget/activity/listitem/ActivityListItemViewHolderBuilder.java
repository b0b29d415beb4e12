/*
 * Collects the optional click, checkbox and thumbnail listeners for activity list rows through
 * chained setters, then builds view holders from an inflated row view, handing each holder a
 * reference to this builder.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.view.View;

public class ActivityListItemViewHolderBuilder {

    private boolean hasItemClickListener;
    ActivityListItemViewHolder.ItemClickListener itemClickListener;

    /**
     * Each has-flag becomes true when its setter is called, even with a null listener, and no
     * method sets it back to false.
     */
    boolean hasCheckBoxListener;
    ActivityListItemViewHolder.CheckBoxListener checkBoxListener;

    boolean hasThumbnailListener;
    ActivityListItemViewHolder.ThumbnailClickListener thumbnailClickListener;

    public ActivityListItemViewHolderBuilder setItemClickListener(ActivityListItemViewHolder.ItemClickListener listener) {
        this.hasItemClickListener = true;
        this.itemClickListener = listener;
        return this;
    }

    public ActivityListItemViewHolderBuilder setCheckBoxListener(ActivityListItemViewHolder.CheckBoxListener listener) {
        this.hasCheckBoxListener = true;
        this.checkBoxListener = listener;
        return this;
    }

    public ActivityListItemViewHolderBuilder setThumbnailClickListener(ActivityListItemViewHolder.ThumbnailClickListener listener) {
        this.hasThumbnailListener = true;
        this.thumbnailClickListener = listener;
        return this;
    }

    /**
     * One builder may create many holders, and all of them receive this same instance rather than
     * a separate one.
     */
    public ActivityListItemViewHolder createViewHolder(View itemView) {
        return new ActivityListItemViewHolder(itemView, this);
    }
}
