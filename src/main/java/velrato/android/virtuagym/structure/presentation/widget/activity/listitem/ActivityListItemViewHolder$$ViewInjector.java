/*
 * ButterKnife injector for ActivityListItemViewHolder. inject looks up each required child view of
 * the item view by id, casts it to the type of the matching holder field and stores it. reset sets
 * all ten of those fields back to null. The container view also gets a debouncing click listener
 * that calls the holder's onItemClicked, which is how row taps reach the holder.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityListItemViewHolder$$ViewInjector<T extends ActivityListItemViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails when the id is missing from the layout. The quoted text names the
        // field and the method for that failure's message.
        view = (View) finder.findRequiredView(source, R.id.container, "field \'mContainer\' and method 'onItemClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemClicked();
            }
        });
        target.mContainer = view;
        // castView converts the found view to the declared field type, here a FrameLayout, and
        // reports the id and field if the cast fails.
        view = (View) finder.findRequiredView(source, R.id.thumbnail_frame, "field \'mThumbnailFrame\'");
        target.mThumbnailFrame = finder.castView(view, R.id.thumbnail_frame, "field \'mThumbnailFrame\'");
        view = (View) finder.findRequiredView(source, R.id.thumbnail, "field \'mThumbnail\'");
        target.mThumbnail = finder.castView(view, R.id.thumbnail, "field \'mThumbnail\'");
        // The title and checkbox ids come from a different R class than the other views, so the
        // row layout must use exactly those ids.
        view = (View) finder.findRequiredView(source, com.facebook.R.id.title, "field \'mTitle\'");
        target.mTitle = finder.castView(view, com.facebook.R.id.title, "field \'mTitle\'");
        view = (View) finder.findRequiredView(source, R.id.external_source_image, "field \'mExternalOriginImage\'");
        target.mExternalOriginImage = finder.castView(view, R.id.external_source_image, "field \'mExternalOriginImage\'");
        view = (View) finder.findRequiredView(source, R.id.subtitle, "field \'mSubtitle\'");
        target.mSubtitle = finder.castView(view, R.id.subtitle, "field \'mSubtitle\'");
        view = (View) finder.findRequiredView(source, com.facebook.R.id.checkbox, "field \'mCheckBox\'");
        target.mCheckBox = finder.castView(view, com.facebook.R.id.checkbox, "field \'mCheckBox\'");
        view = (View) finder.findRequiredView(source, R.id.done, "field \'mDone\'");
        // The done, pro and note views are stored as plain View fields, so they need no cast.
        target.mDone = view;
        view = (View) finder.findRequiredView(source, R.id.pro, "field \'mPro\'");
        target.mPro = view;
        view = (View) finder.findRequiredView(source, R.id.note, "field \'mNote\'");
        target.mNote = view;
    }

    @Override
    public void reset(T target) {
        // After reset the holder's view fields are null, and holder code that touches them would
        // fail until inject runs again.
        target.mContainer = null;
        target.mThumbnailFrame = null;
        target.mThumbnail = null;
        target.mTitle = null;
        target.mExternalOriginImage = null;
        target.mSubtitle = null;
        target.mCheckBox = null;
        target.mDone = null;
        target.mPro = null;
        target.mNote = null;
    }
}
