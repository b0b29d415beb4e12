package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.userprofile.service.UserProfileService;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the profile header: avatar, name, location, gender icon, and either the logged in user's
 * social counts (own profile) or the follow and like buttons (anyone else). Follow and like
 * change the item at once and are undone if the server call fails.
 */
public final class UserProfileHeaderPresenter {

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
    public UserProfileService profileService;

    public View view;
    public ProfileHeaderItem item;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void bindItem(ProfileHeaderItem item) {
        this.item = item;
        UserProfileModel user = item.userProfile;

        view.setName(user.userDisplayName);
        view.loadImage(Virtuagym.getImageUrl("userpic/l", user.userAvatar), R.drawable.com_facebook_profile_picture_blank_square);
        view.setLocation(formatLocation(user.city, user.countryCode));

        Gender gender = Gender.from(user.getGender());
        if (gender != null) {
            view.setGenderImage(gender.getDrawableResId());
        } else {
            view.hideGenderIcon();
        }

        if (user.userId == userDetails.getUserId()) {
            // Own profile: the counts of the logged in user, no buttons.
            view.hideButtons();
            view.showSocialStats();
            view.setNumberOfFollowers(UserProfile.getNrFollowers());
            view.setNumberOfFollowings(UserProfile.getNrFollowing());
            view.setNumberOfLikes(UserProfile.getNrLikes());
        } else {
            view.hideSocialStats();
            view.showButtons();
            view.showFollowButtonContainer();
            view.showLikeButtonContainer();
            view.setFollowButtonText(R.string.followers);
            showFollowState(user);
            showLikeState(user);
        }
    }

    private static String formatLocation(String city, String country) {
        if (TextUtils.isEmpty(city)) {
            return country == null ? "" : country;
        }
        return TextUtils.isEmpty(country) ? city : city + ", " + country;
    }

    // UserProfileModel keeps "following" in isBlocked and "liked"/like count in isVerified/age
    // (see UserProfileModelMapper).
    private void showFollowState(UserProfileModel user) {
        if (user.isBlocked) {
            view.showUnfollowButton();
        } else {
            view.showFollowButton();
        }
    }

    private void showLikeState(UserProfileModel user) {
        view.setLikeButtonText(String.valueOf(user.age));
        if (user.isVerified) {
            view.showLikedButton();
        } else {
            view.showLikeButton();
        }
    }

    public final void onFollowClicked() {
        item.markBlocked();
        showFollowState(item.userProfile);
        subscriptions.add(profileService.followUser(item.userProfile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpAction(), new UndoAction(UndoAction.FOLLOW)));
    }

    public final void onUnfollowClicked() {
        item.unmarkBlocked();
        showFollowState(item.userProfile);
        subscriptions.add(profileService.unfollowUser(item.userProfile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpAction(), new UndoAction(UndoAction.UNFOLLOW)));
    }

    public final void onLikeClicked() {
        item.markVerified();
        showLikeState(item.userProfile);
        subscriptions.add(profileService.likeUser(item.userProfile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpAction(), new UndoAction(UndoAction.LIKE)));
    }

    public final void onUnlikeClicked() {
        item.unmarkVerified();
        showLikeState(item.userProfile);
        subscriptions.add(profileService.unlikeUser(item.userProfile.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoOpAction(), new UndoAction(UndoAction.UNLIKE)));
    }

    private static final class NoOpAction implements Action1<Object> {
        @Override
        public void call(Object response) {
            // The item already shows the new state.
        }
    }

    /**
     * Logs the failure and puts the item and the buttons back as they were before the click.
     */
    private final class UndoAction extends ErrorAction {
        static final int FOLLOW = 0;
        static final int UNFOLLOW = 1;
        static final int LIKE = 2;
        static final int UNLIKE = 3;

        private final ProfileHeaderItem clickedItem = item;
        private final int action;

        UndoAction(int action) {
            this.action = action;
        }

        @Override
        public void call(Throwable throwable) {
            super.call(throwable);
            switch (action) {
                case FOLLOW:
                    clickedItem.unmarkBlocked();
                    break;
                case UNFOLLOW:
                    clickedItem.markBlocked();
                    break;
                case LIKE:
                    clickedItem.unmarkVerified();
                    break;
                default:
                    clickedItem.markVerified();
                    break;
            }
            if (clickedItem == item) {
                showFollowState(item.userProfile);
                showLikeState(item.userProfile);
            }
        }
    }

    /**
     * Shows a bitmap posted through ProfileHeaderEvents (a freshly picked avatar) in the header.
     */
    public static final class ViewSubscriber implements Action1<Bitmap> {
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
