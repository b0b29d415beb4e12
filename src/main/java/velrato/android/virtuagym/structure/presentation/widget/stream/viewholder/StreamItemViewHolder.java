/*
 * Binds one stream card in a RecyclerView list to a StreamItemPresenter. bind() stores the item,
 * attaches click listeners to the card, avatar, username, like, comment and likers buttons, and
 * then hands this holder to the presenter. The presenter calls back through the StreamItemView
 * methods below to fill in text, images, counts and button visibility. The constructor injects the
 * presenter, image loader and deep-link handler, so they exist before bind() runs. A like tap
 * changes the SocialUpdate locally, redraws at once, and then sends the matching request, whose
 * subscription is kept in the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.viewholder;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.item.StreamItemPresenter;
import velrato.android.virtuagym.ui.activity.LinkSpan;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

import rx.Single;
import rx.functions.Action1;

public class StreamItemViewHolder extends RecyclerView.ViewHolder implements StreamItemPresenter.StreamItemView {

    @Inject public ImageLoader imageLoader;
    @Inject public DeepLinkHandler deeplinkHandler;
    @Inject public StreamItemPresenter presenter;

    private StreamItem streamItem;
    private boolean linkClicked;

    public StreamItemViewHolder(View v) {
        super(v);
        // Injection happens in the constructor, so the @Inject fields are set before any bind()
        // call, and bind() and every listener rely on presenter being non-null.
        VirtuagymComponents.createViewComponent(v).inject(this);
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    public final StreamItemPresenter getPresenter() {
        return presenter;
    }

    /**
     * Listeners are reattached on every bind because a recycled holder may have shown another
     * item. They read presenter.item when clicked, not the streamItem argument, so they act on
     * whatever the presenter last bound.
     */
    public void bind(@NotNull final StreamItem streamItem, boolean isOpenExtendedByDefault) {
        // Clears the link-tap flag so a tap recorded for the previous item on this recycled holder
        // does not carry over.
        linkClicked = false;
        this.streamItem = streamItem;

        itemView.findViewById(R.id.card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card opens the detail screen for the presenter's current item.
                presenter.navigator.openStreamItemDetail(presenter.item);
            }
        });
        itemView.findViewById(R.id.user_profile_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openDetails();
            }
        });
        itemView.findViewById(R.id.username).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openDetails();
            }
        });
        itemView.findViewById(R.id.like_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like state is updated locally before the request is sent
                if (presenter.item.socialUpdate.userLiked) {
                    SocialUpdate socialUpdate = presenter.item.socialUpdate;
                    socialUpdate.unlike();
                    // Rebinding right away redraws the count and icon from the just-changed model,
                    // before the server answers.
                    presenter.bind(presenter.view, presenter.item);
                    Action1 onSuccess = new StreamItemPresenter.RebindAfterUnlike(presenter);
                    Action1 onError = new StreamItemPresenter.UnlikeError(presenter);
                    int socialUpdateId = socialUpdate.updateId;
                    // The social-update endpoint is built first and replaced by the message
                    // endpoint when the update came from a message; either way the same updateId
                    // is sent.
                    Single<ApiResponse> unlikeSingle = presenter.responseHandler.socialUpdateApi.unlikeUpdate(socialUpdateId);
                    if (socialUpdate.derivedFromMessage) {
                        unlikeSingle = presenter.responseHandler.messageApi.unlikeMessage(socialUpdateId);
                    }
                    // A failed unlike likes the same SocialUpdate instance again (restores it).
                    // The result actions only receive the presenter.
                    presenter.subscriptions.add(LikeResponseHandler.handleLikeResponse(unlikeSingle,
                            new LikeResponseHandler.Like(socialUpdate)).subscribe(onSuccess, onError));
                } else {
                    SocialUpdate socialUpdate = presenter.item.socialUpdate;
                    socialUpdate.like();
                    // Same optimistic pattern as the unlike branch: the model is flipped and
                    // redrawn, then the like request follows.
                    presenter.bind(presenter.view, presenter.item);
                    Action1 onSuccess = new StreamItemPresenter.RebindAfterLike(presenter);
                    Action1 onError = new StreamItemPresenter.LikeError(presenter);
                    int socialUpdateId = socialUpdate.updateId;
                    Single<ApiResponse> likeSingle = presenter.responseHandler.socialUpdateApi.likeUpdate(socialUpdateId);
                    if (socialUpdate.derivedFromMessage) {
                        likeSingle = presenter.responseHandler.messageApi.likeMessage(socialUpdateId);
                    }
                    // A failed like unlikes it again.
                    presenter.subscriptions.add(LikeResponseHandler.handleLikeResponse(likeSingle,
                            new LikeResponseHandler.Unlike(socialUpdate)).subscribe(onSuccess, onError));
                }
            }
        });
        itemView.findViewById(R.id.comment_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment button leads to the same detail screen as tapping the card.
                presenter.navigator.openStreamItemDetail(presenter.item);
            }
        });
        itemView.findViewById(R.id.likers_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the SocialUpdate is passed to the likers screen, not the whole stream item.
                presenter.navigator.openStreamItemLikers(presenter.item.socialUpdate);
            }
        });

        // Runs after the listeners are attached. The presenter then fills the views and keeps this
        // holder as presenter.view, which the like handler reuses when it redraws.
        presenter.bind(this, streamItem);
    }

    @Override
    public void disablePart() {
        // Only the card view's enabled state changes; the other buttons are not touched here.
        itemView.findViewById(R.id.card).setEnabled(false);
    }

    @Override
    public void enablePart() {
                itemView.findViewById(R.id.card).setEnabled(true);
    }

    @Override
    public void showUserProfileImage(@NotNull String url) {
        // The loaded image is center-cropped into the circular avatar view.
        imageLoader.load(url).centerCrop().into((CircularImageView) itemView.findViewById(R.id.user_profile_image));
    }

    @Override
    public void setUserName(@NotNull String userName) {
        ((TextView) itemView.findViewById(R.id.username)).setText(userName);
    }

    @Override
    public void setTimeAgoPosted(@NotNull String timeAgoPosted) {
        ((TextView) itemView.findViewById(R.id.time)).setText(timeAgoPosted);
    }

    @Override
    public void setText(@NotNull String text) {
        ((TextView) itemView.findViewById(R.id.main_text)).setText(text);
    }

    @Override
    public void showLinkInText(@NotNull String text, @NotNull final String appLink) {
        LinkSpan.addLink(((TextView) itemView.findViewById(R.id.main_text)), text, new LinkSpan.LinkClickListener() {
            @Override
            public void onLinkClicked() {
                // Recorded for the item currently bound; bind() resets it.
                linkClicked = true;

                // The link string is parsed as a URI and passed to the deep-link handler.
                deeplinkHandler.handleDeepLink(Uri.parse(appLink));
            }
        });
    }

    @Override
    public void setLikeCount(int likes) {
        ((Button) itemView.findViewById(R.id.like_btn)).setText(String.valueOf(likes));
    }

    @Override
    public void showLikedState() {
        ((Button) itemView.findViewById(R.id.like_btn)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_blue_18dp, 0, 0, 0);
    }

    @Override
    public void showNotLikedState() {
        ((Button) itemView.findViewById(R.id.like_btn)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_thumb_up_black_18dp, 0, 0, 0);
    }

    @Override
    public void setShareCount(int shares) {
        ((Button) itemView.findViewById(R.id.comment_btn)).setText(String.valueOf(shares));
    }

    @Override
    public void hideShareButton() {
        ((Button) itemView.findViewById(R.id.comment_btn)).setVisibility(View.GONE);
    }

    @Override
    public void showShareButton() {
        ((Button) itemView.findViewById(R.id.comment_btn)).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLikersButton() {
        ((Button) itemView.findViewById(R.id.likers_btn)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLikersButton() {
        ((Button) itemView.findViewById(R.id.likers_btn)).setVisibility(View.GONE);
    }

    @Override
    public void setLikersText(@NotNull String likersText) {
        ((Button) itemView.findViewById(R.id.likers_btn)).setText(likersText);
    }

    @Override
    public void showErrorMessage(int messageId) {
        // messageId is a string resource id, shown as a short toast in the item view's context.
        Toast.makeText(itemView.getContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
