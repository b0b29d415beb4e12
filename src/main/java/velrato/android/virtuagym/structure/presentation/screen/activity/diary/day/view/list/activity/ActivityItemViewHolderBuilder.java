/*
 * Builder for diary activity row holders on top of the shared activity list item builder.
 * createViewHolder routes the base factory through build, so both creation paths yield
 * ActivityItemViewHolder. Each listener can be set through a with* method or an overriding set*
 * method. Both kinds store the value through the superclass setter and return this builder. build
 * hands the builder itself to each new holder's constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;

public final class ActivityItemViewHolderBuilder extends ActivityListItemViewHolderBuilder {
    @Override
    public final ActivityListItemViewHolder createViewHolder(View view) {
        // Lets code that only knows the base builder still get the diary holder with its divider
        // handling.
        return build(view);
    }

    /**
     * Typed to this subclass so calls like withItemClickListener(...).withCheckBoxListener(...)
     * chain without casts.
     */
    public final ActivityItemViewHolderBuilder withThumbnailClickListener(ActivityListItemViewHolder.ThumbnailClickListener thumbnailClickListener) {
        super.setThumbnailClickListener(thumbnailClickListener);
        return this;
    }

    public final ActivityItemViewHolderBuilder withItemClickListener(ActivityListItemViewHolder.ItemClickListener itemClickListener) {
        super.setItemClickListener(itemClickListener);
        return this;
    }

    public final ActivityItemViewHolderBuilder withCheckBoxListener(ActivityListItemViewHolder.CheckBoxListener checkBoxListener) {
        super.setCheckBoxListener(checkBoxListener);
        return this;
    }

    /**
     * Each call makes a new holder; the builder is shared by all holders it builds.
     */
    public final ActivityItemViewHolder build(View view) {
        return new ActivityItemViewHolder(view, this);
    }

    /**
     * Stores through super and returns this, so chaining on the base type stays on this same
     * builder.
     */
    @Override
    public final ActivityListItemViewHolderBuilder setThumbnailClickListener(ActivityListItemViewHolder.ThumbnailClickListener thumbnailClickListener) {
        super.setThumbnailClickListener(thumbnailClickListener);
        return this;
    }

    @Override
    public final ActivityListItemViewHolderBuilder setItemClickListener(ActivityListItemViewHolder.ItemClickListener itemClickListener) {
        super.setItemClickListener(itemClickListener);
        return this;
    }

    @Override
    public final ActivityListItemViewHolderBuilder setCheckBoxListener(ActivityListItemViewHolder.CheckBoxListener checkBoxListener) {
        super.setCheckBoxListener(checkBoxListener);
        return this;
    }
}
