/*
 * Binds one stream entry to a StreamItemView. bind stores the item and view, then pushes avatar,
 * name, relative time, message, an optional in-text link, the enabled state, like and comment
 * counts, the share button, likers text and liked state into the view. The stored item and view,
 * plus the injected navigator and likesTextProvider, are shared state that openDetails and the
 * nested callbacks read back through getItem and getView, so bind must run before any of them.
 * RebindAfterLike and RebindAfterUnlike rerun bind on the stored pair, and LikeError and
 * UnlikeError report failures to the same view.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.item;

import android.net.Uri;
import android.text.format.DateUtils;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikeResponseHandler;
import velrato.android.virtuagym.structure.presentation.widget.stream.likes.LikesTextProvider;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.inflate.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import velrato.android.virtuagym.pro.anc.R;
import rx.functions.Action1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a StreamItemView from a StreamItem and opens the author's profile.
 * StreamItemPresenterMembersInjector sets navigator, responseHandler and likesTextProvider.
 */
public final class StreamItemPresenter {

    /**
     * Set by bind and read by every later step of bind, by openDetails and by the callbacks; any
     * read before the first bind throws UninitializedPropertyAccessException.
     */
    public StreamItem item;
    /**
     * Set by bind; getView hands it to the nested callbacks, so they always target the view from
     * the most recent bind.
     */
    public StreamItemView view;
    /**
     * Injected by StreamItemPresenterMembersInjector; openDetails throws if it is still null.
     */
    public Navigator navigator;
    public LikeResponseHandler responseHandler;
    /**
     * Injected; bind reads it only for a highlighted item with at least one like, and throws then
     * if it is null.
     */
    public LikesTextProvider likesTextProvider;

    /**
     * Collects the likers-text subscriptions that bind starts, one for each bind of a highlighted
     * item with likes.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Stores the pair first because every later step reads this.item, and the rebind callbacks
     * depend on these fields to redraw. A null argument throws at once, before any field changes.
     */
    public final void bind(StreamItemView view, StreamItem streamItem) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(streamItem, "streamItem");
        this.item = streamItem;
        this.view = view;
        StreamItem item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // The avatar URL is built from a size key and socialUpdate.userAvatar, and is checked for
        // null before it reaches the view, so a null result throws here.
        String thumbUrl = AppBase.getThumbUrl("activitystream/icon_xl", item.socialUpdate.userAvatar);
        Intrinsics.checkExpressionValueIsNotNull(thumbUrl, "url");
        view.showUserProfileImage(thumbUrl);
        StreamItem item2 = this.item;
        if (item2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        view.setUserName(item2.socialUpdate.userDisplayname);
        // Read once, so the relative span below is measured against a single fixed moment.
        long timeInMillis = System.currentTimeMillis();
        StreamItem item3 = this.item;
        if (item3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // timestamp is in seconds and is scaled to milliseconds; the long factor makes the product
        // long, so a value like 1,700,000,000 s gives 1,700,000,000,000 ms instead of overflowing
        // as an int product would. A minResolution of 0 allows the smallest unit, and
        // FORMAT_ABBREV_ALL abbreviates the words.
        String timeAgo = DateUtils.getRelativeTimeSpanString(item3.socialUpdate.timestamp * ((long) 1000), timeInMillis, 0, DateUtils.FORMAT_ABBREV_ALL).toString();
        view.setTimeAgoPosted(timeAgo);
        StreamItem item4 = this.item;
        if (item4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        view.setText(item4.socialUpdate.message);
        StreamItem item5 = this.item;
        if (item5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        String highlightedMsgText = item5.socialUpdate.highlightedMsgText;
        StreamItem item6 = this.item;
        if (item6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        String highlightedMsgAppLink = item6.socialUpdate.highlightedMsgAppLink;
        // The app link is parsed only to ask DeepLinkHandler whether its path is supported; the
        // unparsed string is what goes to the view.
        Uri parse = Uri.parse(highlightedMsgAppLink);
        // showLinkInText is called only for an app link DeepLinkHandler accepts. Otherwise bind does
        // not touch the video.
        if (DeepLinkHandler.isSupportedPath(parse)) {
            view.showLinkInText(highlightedMsgText, highlightedMsgAppLink);
        }
        StreamItem item7 = this.item;
        if (item7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // The highlighted (detail) card does not open itself again: only there is the card disabled.
        if (item7.isHighlighted()) {
            view.disablePart();
        } else {
            view.enablePart();
        }
        StreamItem item8 = this.item;
        if (item8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // The count comes straight from socialUpdate, so a rebind after a like or unlike shows
        // whatever value socialUpdate holds at that moment.
        view.setLikeCount(item8.socialUpdate.nrLikes);
        StreamItem item9 = this.item;
        if (item9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // Editing is offered only when comments are allowed and the likers are not shown.
        boolean editable;
        // Examples: comments allowed and not highlighted shows the share button; comments not
        // allowed, or a highlighted item, hides it.
        if (item9.socialUpdate.commentsAllowed) {
            StreamItem item10 = this.item;
            if (item10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
            }
            editable = !item10.isHighlighted();
        } else {
            editable = false;
        }
        if (editable) {
            view.showShareButton();
        } else {
            view.hideShareButton();
        }
        StreamItem item11 = this.item;
        if (item11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // The share count shows nrComments, not a count of shares.
        view.setShareCount(item11.socialUpdate.nrComments);
        StreamItem item12 = this.item;
        if (item12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        // Likers text is loaded only when the item is highlighted (detail) and nrLikes is above zero. Otherwise
        // the likers are hidden at once and no request is made.
        boolean likersVisible;
        if (item12.isHighlighted()) {
            StreamItem item13 = this.item;
            if (item13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
            }
            // Examples: highlighted with nrLikes 3 starts a likers request; highlighted with 0, or
            // any item that is not highlighted, hides the likers button.
            likersVisible = item13.socialUpdate.nrLikes > 0;
        } else {
            likersVisible = false;
        }
        if (likersVisible) {
            // The request is asynchronous, so the likers button keeps its earlier state until the
            // text arrives. A failed load yields an empty string from LikesTextProvider, which is
            // still set and shown.
            rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
            LikesTextProvider likesTextProvider = this.likesTextProvider;
            if (likesTextProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likesTextProvider");
            }
            StreamItem item14 = this.item;
            if (item14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
            }
            // The text arrives later through LikersTextLoaded, which writes to
            // the view passed to this bind call.
            subscriptions.add(ExtensionsKt.subscribeOnSuccess(likesTextProvider.getDisplayName(item14), new LikersTextLoaded(view)));
        } else {
            view.hideLikersButton();
        }
        // The liked state comes from socialUpdate.userLiked, which like()/unlike() flip.
        if (streamItem.socialUpdate.userLiked) {
            view.showLikedState();
        } else {
            view.showNotLikedState();
        }
    }

    /**
     * Static accessor for the nested callbacks; throws if bind has never run.
     */
    public static final StreamItemView getView(StreamItemPresenter presenter) {
        StreamItemView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    /**
     * Static accessor for the rebind callbacks; throws if bind has never run.
     */
    public static final StreamItem getItem(StreamItemPresenter presenter) {
        StreamItem item = presenter.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        return item;
    }

    /**
     * Opens the author's profile by socialUpdate.userId rather than a detail screen. Needs
     * injection and a prior bind, and throws otherwise.
     */
    public final void openDetails() {
        Navigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        StreamItem item = this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        navigator.openUserProfile(item.socialUpdate.userId);
    }

    /**
     * showErrorMessage takes a string resource id. The like and unlike error callbacks pass their
     * error messages through it.
     */
    public interface StreamItemView {
        /**
         * Called by LikersTextLoaded when the text arrives, just before showLikersButton.
         */
        void setLikersText(String text);

        void hideLikersButton();

        void hideShareButton();

        void showShareButton();

        void setLikeCount(int i);

        void setShareCount(int i);

        void showLikersButton();

        void showUserProfileImage(String url);

        void setUserName(String name);

        void setTimeAgoPosted(String timestamp);

        void setText(String message);

        /**
         * Receives highlightedMsgText and highlightedMsgAppLink, and only when DeepLinkHandler
         * accepts the link's path.
         */
        void showLinkInText(String videoText, String videoLink);

        void showErrorMessage(int messageResource);

        void showLikedState();

        void showNotLikedState();

        /**
         * bind calls this for a highlighted item and enablePart for every other item.
         */
        void disablePart();

        void enablePart();
    }

    /**
     * After a failed unlike, shows the cannot-unlike message through showErrorMessage on the
     * presenter's current view.
     */
    public static final class UnlikeError<T> implements Action1 {
        final StreamItemPresenter presenter;

        @Override
        public final void call(Object o) {
            // The view is looked up when the callback runs, not when it is created; the error
            // value o is ignored.
            StreamItemPresenter.getView(presenter).showErrorMessage(R.string.social_error_cant_unlike);
        }

        public UnlikeError(StreamItemPresenter streamItemPresenter) {
            presenter = streamItemPresenter;
        }
    }

    /**
     * Captures the view passed to bind, not the presenter, so the text lands on that view even if
     * the presenter is bound to another view before the request finishes.
     */
    static final class LikersTextLoaded extends Lambda implements kotlin.jvm.functions.Function1 {
        final StreamItemPresenter.StreamItemView view;

        @Override
        public final Object invoke(Object o) {
            String text = (String) o;
            StreamItemPresenter.StreamItemView likersView = view;
            // A null text throws here instead of reaching the view.
            Intrinsics.checkExpressionValueIsNotNull(text, "it");
            // The text is set before the button is shown, so the button never appears with stale
            // text from this load.
            likersView.setLikersText(text);
            view.showLikersButton();
            return kotlin.Unit.INSTANCE;
        }

        LikersTextLoaded(StreamItemPresenter.StreamItemView view) {
            // 1 is the arity of this one-argument function.
            super(1);
            this.view = view;
        }
    }

    /**
     * Redraws everything from the stored item and view, picking up any change made to its
     * socialUpdate since the last bind. A highlighted item with likes also starts a fresh likers
     * request each time this runs.
     */
    public static final class RebindAfterLike<T> implements Action1 {
        final StreamItemPresenter presenter;

        @Override
        public final void call(Object o) {
            presenter.bind(StreamItemPresenter.getView(presenter), StreamItemPresenter.getItem(presenter));
        }

        public RebindAfterLike(StreamItemPresenter streamItemPresenter) {
            presenter = streamItemPresenter;
        }
    }

    /**
     * After a failed like, shows the cannot-like message through showErrorMessage on the presenter's
     * current view.
     */
    public static final class LikeError<T> implements Action1 {
        final StreamItemPresenter presenter;

        @Override
        public final void call(Object o) {
            // The error value o is ignored; only the fixed cannot-like message is shown.
            StreamItemPresenter.getView(presenter).showErrorMessage(R.string.social_error_cant_like);
        }

        public LikeError(StreamItemPresenter streamItemPresenter) {
            presenter = streamItemPresenter;
        }
    }

    /**
     * Same redraw as RebindAfterLike: bind reruns on the stored item and view.
     */
    public static final class RebindAfterUnlike<T> implements Action1 {
        final StreamItemPresenter presenter;

        @Override
        public final void call(Object o) {
            presenter.bind(StreamItemPresenter.getView(presenter), StreamItemPresenter.getItem(presenter));
        }

        public RebindAfterUnlike(StreamItemPresenter streamItemPresenter) {
            presenter = streamItemPresenter;
        }
    }
}
