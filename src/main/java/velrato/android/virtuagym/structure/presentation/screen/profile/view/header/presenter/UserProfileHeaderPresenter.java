/*
 * Binds one ProfileHeaderItem at a time to a passive View. bindItem fills name, avatar, location
 * and gender, then branches on whether the item's user id equals the logged in user's. The click
 * handlers first flip the flag on the item and redraw the buttons from it, then pass the request
 * to send. send redraws again when the answer arrives, if the same item is still bound. view,
 * userDetails and both handlers must be set before bindItem or any click.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.HideEmptyStateAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.LoadingResponseHandler;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileResponseHandler;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ShowEmptyStateAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.StartLoadingAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.StopLoadingAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.Single;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the profile header: avatar, name, location, gender icon, and either the logged in user's
 * social counts (own profile) or the follow and like buttons (anyone else). Follow and like
 * change the item at once and are undone if the server refuses them.
 */
public final class UserProfileHeaderPresenter {

    /**
     * Implemented by the header view; the presenter only calls these methods and reads nothing
     * back.
     */
    public interface View {
        void hideButtons();
        void hideFollowButtonContainer();
        void hideGenderIcon();
        void hideLikeButtonContainer();
        void hideSocialStats();
        void loadImage(String url, int placeholderResId);
        void setFollowButtonText(int textResId);
        void setImage(Bitmap bitmap);
        void setLikeButtonText(String text);
        void setLocation(String locationText);
        void setName(String name);
        void setNumberOfFollowers(long count);
        void setNumberOfFollowings(long count);
        void setNumberOfLikes(long count);
        void setGenderImage(int drawableResId);
        void showButtons();
        void showFollowButton();
        void showFollowButtonContainer();
        void showLikeButton();
        void showLikeButtonContainer();
        void showLikedButton();
        void showSocialStats();
        void showUnfollowButton();
    }

    /**
     * Set by UserProfileHeaderPresenterMembersInjector.
     */
    public ProfileHeaderEvents userProfileBus;
    public Navigator navigator;
    public UserProfile userDetails;
    public ProfileResponseHandler followInteractor;
    public LoadingResponseHandler likeInteractor;

    /**
     * Must be assigned before bindItem, which calls it without a null check.
     */
    public View view;
    /**
     * The currently bound item; replaced on each bindItem, and the click handlers act on whatever
     * is bound at click time.
     */
    public ProfileHeaderItem item;
    /**
     * Holds every request subscription from send, so all pending requests can be unsubscribed
     * together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void bindItem(ProfileHeaderItem item) {
        this.item = item;
        UserProfileModel user = item.userProfile;

        view.setName(user.userDisplayName);
        // Large avatar URL, with the blank square picture passed as the placeholder.
        view.loadImage(Virtuagym.getImageUrl("userpic/l", user.userAvatar), R.drawable.com_facebook_profile_picture_blank_square);
        view.setLocation(formatLocation(user.city, user.countryCode));

        // An unrecognised gender value yields null and hides the icon.
        Gender gender = Gender.from(user.getGender());
        if (gender != null) {
            view.setGenderImage(gender.getDrawableResId());
        } else {
            view.hideGenderIcon();
        }

        // Compares ids against the injected logged in user, so userDetails must already be set.
        if (user.userId == userDetails.getUserId()) {
            // Own profile: the counts of the logged in user, no buttons.
            view.hideButtons();
            view.showSocialStats();
            // These counts come from static UserProfile getters, not from the item's model.
            view.setNumberOfFollowers(UserProfile.getNrFollowers());
            view.setNumberOfFollowings(UserProfile.getNrFollowing());
            view.setNumberOfLikes(UserProfile.getNrLikes());
        } else {
            view.hideSocialStats();
            view.showButtons();
            view.showFollowButtonContainer();
            view.showLikeButtonContainer();
            // The follow text is set here; showFollowState then chooses which button is visible.
            view.setFollowButtonText(R.string.user_profile_follow);
            showFollowState(user);
            showLikeState(user);
        }
    }

    /**
     * Examples: ("Utrecht", "NL") gives "Utrecht, NL", ("Utrecht", null) gives "Utrecht", ("",
     * "NL") gives "NL", and (null, null) gives an empty string.
     */
    private static String formatLocation(String city, String country) {
        if (TextUtils.isEmpty(city)) {
            return country == null ? "" : country;
        }
        return TextUtils.isEmpty(country) ? city : city + ", " + country;
    }

    // UserProfileModel keeps "following" in isBlocked and "liked"/like count in isVerified/age
    // (see UserProfileModelMapper).
    private void showFollowState(UserProfileModel user) {
        // isBlocked true shows the unfollow button, false the follow button.
        if (user.isBlocked) {
            view.showUnfollowButton();
        } else {
            view.showFollowButton();
        }
    }

    private void showLikeState(UserProfileModel user) {
        // The number on the like button is taken from age.
        view.setLikeButtonText(String.valueOf(user.age));
        if (user.isVerified) {
            view.showLikedButton();
        } else {
            view.showLikeButton();
        }
    }

    /**
     * The item is changed and redrawn before the request goes out, so the button flips without
     * waiting for the server.
     */
    public final void onFollowClicked() {
        item.markBlocked();
        showFollowState(item.userProfile);
        // follow is true, so a successful answer also publishes a header update.
        send(ProfileResponseHandler.handleResponse(followInteractor.userProfileService.followUser(item.userProfile.userId),
                new HideEmptyStateAction(item)), true);
    }

    public final void onUnfollowClicked() {
        item.unmarkBlocked();
        showFollowState(item.userProfile);
        send(ProfileResponseHandler.handleResponse(followInteractor.userProfileService.unfollowUser(item.userProfile.userId),
                new ShowEmptyStateAction(item)), true);
    }

    public final void onLikeClicked() {
        item.markVerified();
        showLikeState(item.userProfile);
        // follow is false: a like answer redraws but publishes nothing.
        send(LoadingResponseHandler.handleResponse(likeInteractor.userProfileService.likeUser(item.userProfile.userId),
                new StopLoadingAction(item)), false);
    }

    public final void onUnlikeClicked() {
        item.unmarkVerified();
        showLikeState(item.userProfile);
        send(LoadingResponseHandler.handleResponse(likeInteractor.userProfileService.unlikeUser(item.userProfile.userId),
                new StartLoadingAction(item)), false);
    }

    /**
     * The item already shows the new state; a refused request has been undone on the item by the
     * handler's callback, so the buttons are shown again from the item. A failed call (no answer)
     * only reloads the real state with the next bind.
     */
    private void send(Single<ApiResponse> request, final boolean follow) {
        // Captured so the answer can tell whether the header was bound to another item meanwhile.
        final ProfileHeaderItem clickedItem = item;
        subscriptions.add(request.subscribe(new Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse response) {
                // If another item is bound now, the answer leaves the view alone, so a late reply
                // for one user cannot redraw another user's buttons.
                if (clickedItem == item) {
                    showFollowState(item.userProfile);
                    showLikeState(item.userProfile);
                }
                // A follow change can change which updates the profile may show.
                if (follow && response.isSuccess()) {
                    // Publishes the item that was clicked, even if another one is bound now.
                    ProfileHeaderEvents.publishHeaderUpdate(clickedItem);
                }
            }
        }, new ErrorAction()));
    }

    /**
     * Shows a bitmap posted through ProfileHeaderEvents (a freshly picked avatar) in the header.
     */
    public static final class ViewSubscriber implements Action1<Bitmap> {
        /**
         * Keeps the view it was built with, independent of the presenter's own view field.
         */
        private final View view;

        public ViewSubscriber(View view) {
            this.view = view;
        }

        @Override
        public void call(Bitmap bitmap) {
            view.setImage(bitmap);
        }
    }
}
