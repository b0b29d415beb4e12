/*
 * Shows one ActivityListItem in a list row and sends the row's taps, checkbox changes, drags and
 * done-state changes to listeners. The constructor copies two flags and three listeners from the
 * builder, binds the child views, and then injects imageLoader. bind must run before any refresh
 * or click, because every handler acts on the item field that bind sets. hasCheckBoxListener
 * enables the thumbnail tap, which is reported through CheckBoxListener; hasThumbnailListener
 * enables the checkbox, which is reported through ThumbnailClickListener. Drag callbacks scale the
 * row, and done callbacks animate the done icon.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ItemActionListener;
import velrato.android.virtuagym.structure.presentation.widget.drag.DraggableViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener;
import fenterix.android.common.ui.SimpleAnimationListener;

/**
 * A view holder for a single activity in an activity list.
 */
public class ActivityListItemViewHolder extends RecyclerView.ViewHolder implements ItemActionListener, DraggableViewHolder, RefreshListener {

    /**
     * Filled in by the view component injection at the end of the constructor. bind uses it to
     * load thumbnails.
     */
    ImageLoader imageLoader;

    @InjectView(R.id.container) View mContainer;
    @InjectView(R.id.thumbnail_frame) FrameLayout mThumbnailFrame;
    @InjectView(R.id.thumbnail) ImageView mThumbnail;
    @InjectView(com.facebook.R.id.title) TextView mTitle;
    @InjectView(R.id.external_source_image) ImageView mExternalOriginImage;
    @InjectView(R.id.subtitle) TextView mSubtitle;
    @InjectView(com.facebook.R.id.checkbox) CheckBox mCheckBox;
    @InjectView(R.id.done) View mDone;
    @InjectView(R.id.pro) View mPro;
    @InjectView(R.id.note) View mNote;

    /**
     * The item from the last bind. Click and checkbox handlers read this field when they fire, not
     * the item that was bound when they were created.
     */
    ActivityListItem item;
    private boolean hasThumbnailListener;
    private boolean hasCheckBoxListener;
    private ItemClickListener itemClickListener;
    CheckBoxListener checkBoxListener;
    private ThumbnailClickListener thumbnailClickListener;

    public interface ItemClickListener<Item extends ActivityListItem> {
        void onItemClicked(Item item);
    }

    /**
     * Called when the thumbnail frame is tapped. It is used only when the builder's
     * hasCheckBoxListener is set.
     */
    public interface CheckBoxListener<Item extends ActivityListItem> {
        void onThumbnailClicked(Item item);
    }

    /**
     * Receives checkbox state changes. It is used only when hasThumbnailListener is set.
     */
    public interface ThumbnailClickListener<Item extends ActivityListItem> {
        void onCheckedChanged(Item item, boolean isChecked);
    }

    /**
     * Create a new instance of this view holder.
     */
    public ActivityListItemViewHolder(View itemView, ActivityListItemViewHolderBuilder builder) {
        super(itemView);

        hasThumbnailListener = builder.hasThumbnailListener;
        hasCheckBoxListener = builder.hasCheckBoxListener;
        itemClickListener = builder.itemClickListener;
        checkBoxListener = builder.checkBoxListener;
        thumbnailClickListener = builder.thumbnailClickListener;

        // Views are bound here before the component injection and before any bind call, because
        // bind writes to them directly.
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    @Override
    public void onDragStarted() {
        // Shrinks the row to 95% while it is dragged. onDragEnded scales it back to full size.
        animateScale(0.95f);
    }

    @Override
    public void onDragEnded() {
        animateScale(1.0f);
    }

    @OnClick(R.id.container) protected void onItemClicked() {
        // Reports the item from the last bind.
        itemClickListener.onItemClicked(item);
    }

    @Override
    public final void onRefresh() {
        // Rebuilds only the checkbox state from the current item. When hasThumbnailListener is set
        // this reads item.selected, so bind must have run first.
        setupCheckBox(item);
    }

    public void bind(ActivityListItem activityListItem) {
        // Only reload the thumbnail when a different item gets bound
        if (item == null || activityListItem.id != item.id) {
            int placeholderResId = activityListItem.placeholderResId;
            String thumbUrl = activityListItem.thumbnailUrl;

            imageLoader.load(thumbUrl)
                    .centerCrop()
                    .placeholder(placeholderResId)
                    .into(mThumbnail);
        }

        item = activityListItem;

        if (hasCheckBoxListener) {
            // A new listener is set on every bind. When tapped, it recomputes the frame's
            // clickability from the current item and then notifies the listener.
            mThumbnailFrame.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    view.setClickable(item.isClickable());
                    checkBoxListener.onThumbnailClicked(item);
                }
            });

            // Without hasCheckBoxListener, the frame's click listener and clickable state are left
            // untouched.
            mThumbnailFrame.setClickable(activityListItem.isClickable());
        }
        mDone.setVisibility(activityListItem.done ? View.VISIBLE : View.GONE);
        mPro.setVisibility(activityListItem.pro ? View.VISIBLE : View.GONE);
        mNote.setVisibility(activityListItem.hasNote ? View.VISIBLE : View.GONE);

        mTitle.setText(activityListItem.title);
        mSubtitle.setText(activityListItem.subtitle);

        // This runs before the hideCheckBox check, so an item with a hidden checkbox ends up GONE
        // even when setupCheckBox made the checkbox visible.
        setupCheckBox(activityListItem);

        if (activityListItem.hideCheckBox) {
            mCheckBox.setVisibility(View.GONE);
        }

        // Null and non-positive resource ids both hide the image; for example, 0 hides it.
        boolean showExternalOriginImage = activityListItem.externalOriginResId != null && activityListItem.externalOriginResId > 0;
        if (showExternalOriginImage) {
            mExternalOriginImage.setImageResource(activityListItem.externalOriginResId);
            mExternalOriginImage.setVisibility(View.VISIBLE);
        } else {
            mExternalOriginImage.setVisibility(View.GONE);
        }
    }

    /**
     * With no thumbnailClickListener (its onCheckedChanged reports checkbox changes) the checkbox is
     * always hidden, whatever the item's selected state.
     */
    private void setupCheckBox(final ActivityListItem activityListItem) {
        if (hasThumbnailListener) {
            // The touch delegate goes on the checkbox's direct parent. The runnable is posted to
            // that parent's queue, so the hit rect is read later, after the checkbox has been laid
            // out.
            final View parent = (View) mCheckBox.getParent();
            // enlarge the checkbox touch area by a keyline on every side
            parent.post(new Runnable() {
                @Override
                public void run() {
                    Rect hit = new Rect();
                    mCheckBox.getHitRect(hit);
                    final int margin = itemView.getResources().getDimensionPixelSize(R.dimen.keyline1);
                    // If keyline1 were 16px, a 48px hit rect at 0,0 would grow to span -16,-16 to
                    // 64,64.
                    hit.top -= margin;
                    hit.left -= margin;
                    hit.right += margin;
                    hit.bottom += margin;
                    TouchDelegate touchDelegate = new TouchDelegate(hit, mCheckBox);
                    // A parent holds only one touch delegate, so each bind or refresh replaces the
                    // previous one.
                    parent.setTouchDelegate(touchDelegate);
                }
            });
            mCheckBox.setVisibility(View.VISIBLE);
            // Compensate potential recycling issues
            mCheckBox.setOnCheckedChangeListener(null);
            // Because the listener is cleared, restoring the saved selected state does not report
            // a change to thumbnailClickListener. The listener is attached again just below.
            mCheckBox.setChecked(activityListItem.selected);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // Uses the item field, not activityListItem, so the change is reported against
                    // whichever item is bound when it happens.
                    thumbnailClickListener.onCheckedChanged(item, checked);
                }
            });
        } else {
            mCheckBox.setVisibility(View.GONE);
        }
    }

    private void animateScale(float scale) {
        // Starting from the current scale lets a drag that ends mid-shrink continue, for example
        // from 0.97 to 1.0. X follows Y, so the row scales evenly over 200 ms.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(itemView.getScaleY(), scale);
        scaleAnimator.setDuration(200);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                itemView.setScaleY(value);
                itemView.setScaleX(value);
            }
        });
        scaleAnimator.start();
    }

    @Override
    public final void onMarkedDone() {
        animateDoneIcon(R.anim.mark_activity_done, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The final visibility is set when the animation ends, so the icon stays shown
                // after the row is marked done.
                mDone.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public final void onMarkedUndone() {
        animateDoneIcon(R.anim.mark_activity_notdone, new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits until the not-done animation finishes, because animateDoneIcon made
                // the icon visible so that animation could play.
                mDone.setVisibility(View.GONE);
            }
        });
    }

    private void animateDoneIcon(int animation, Animation.AnimationListener listener) {
        Animation animFadeout = AnimationUtils.loadAnimation(itemView.getContext(), animation);
        animFadeout.setAnimationListener(listener);
        // Any running icon animation is cleared first. The icon is then made visible so the new
        // animation plays on a shown view.
        mDone.clearAnimation();
        mDone.setVisibility(View.VISIBLE);
        mDone.startAnimation(animFadeout);
    }
}
