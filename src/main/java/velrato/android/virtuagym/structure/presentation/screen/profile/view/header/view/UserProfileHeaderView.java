/*
 * Renders a user's profile header as a passive view driven by UserProfileHeaderPresenter: avatar,
 * name, location, gender icon, social counts, and follow and like buttons. Construction inflates
 * the widget layout into this RelativeLayout and has dependency injection fill presenter and
 * imageLoader. It also wires click listeners that either forward to presenter methods or navigate
 * using the presenter's current item. bindItem attaches this view to the presenter, gives it
 * either the passed item or one built from the logged-in user's details, and subscribes the view
 * to bitmap events. The presenter then drives the screen through the View interface methods below,
 * which set texts, images and visibilities.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.presenter.UserProfileHeaderPresenter;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileHeaderView
extends RelativeLayout
implements UserProfileHeaderPresenter.View
{
    /**
     * Public so the generated members injector can assign it directly during init. It stays null
     * until then, and getPresenter throws if it is read earlier.
     */
    public UserProfileHeaderPresenter presenter;
    /**
     * Injected alongside presenter; loadImage uses it to fetch the avatar from a URL.
     */
    public ImageLoader imageLoader;

    /**
     * Both constructors take an AttributeSet, so the view is built by layout inflation, and each
     * runs init to set up children and dependencies.
     */
    public UserProfileHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.init();
    }

    public UserProfileHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.init();
    }

    private void init() {
        // attachToRoot is true, so the widget layout's children become children of this view;
        // every findViewById in this class depends on this step having run first.
        LayoutInflater.from(this.getContext()).inflate(R.layout.widget_user_profile_header, this, true);
        // Fills presenter and imageLoader; any use of getPresenter, getImageLoader or loadImage
        // before this line throws an uninitialized-property exception.
        VirtuagymComponents.createViewComponent(this).inject(this);
        ((CircularImageView)this.findViewById(R.id.user_profile_image)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bus field is only checked for initialization here. The tap then publishes
                // the presenter's current item, so it throws if the presenter has no bus or no
                // item yet.
                UserProfileHeaderPresenter presenter = getPresenter();
                if (presenter.userProfileBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userProfileBus");
                }
                ProfileHeaderItem item = presenter.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                }
                ProfileHeaderEvents.publishHeaderAction(item);
            }
        });
        ((Button)this.findViewById(R.id.follow_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follow and unfollow are separate buttons swapped by showFollowButton and
                // showUnfollowButton, and each forwards to its own presenter method.
                getPresenter().onFollowClicked();
            }
        });
        ((Button)this.findViewById(R.id.unfollow_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().onUnfollowClicked();
            }
        });
        ((LinearLayout)this.findViewById(R.id.followers_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the followers list for the shown profile's userId. Like the likes and
                // following holders below, it reads navigator and item from the presenter at tap
                // time and throws if either is still null.
                UserProfileHeaderPresenter presenter = getPresenter();
                Navigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                }
                ProfileHeaderItem item = presenter.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                }
                navigator.openUserFollowers(item.userProfile.userId);
            }
        });
        ((Button)this.findViewById(R.id.like_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like and liked are two buttons, and only one is visible at a time, so which one
                // the user taps decides between like and unlike.
                getPresenter().onLikeClicked();
            }
        });
        ((Button)this.findViewById(R.id.like_button_liked)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().onUnlikeClicked();
            }
        });
        ((LinearLayout)this.findViewById(R.id.likes_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileHeaderPresenter presenter = getPresenter();
                Navigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                }
                ProfileHeaderItem item = presenter.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                }
                navigator.openUserLikers(item.userProfile.userId);
            }
        });
        ((LinearLayout)this.findViewById(R.id.following_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileHeaderPresenter presenter = getPresenter();
                Navigator navigator = presenter.navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                }
                ProfileHeaderItem item = presenter.item;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                }
                navigator.openUserFollowings(item.userProfile.userId);
            }
        });
    }

    /**
     * Requires init to have injected the presenter. It sets presenter.view to this view before
     * passing any item on.
     */
    public final void bindItem(ProfileHeaderItem item) {
        UserProfileHeaderPresenter presenter = this.getPresenter();
        UserProfileHeaderPresenter.View view = this;
        Intrinsics.checkParameterIsNotNull(view, "view");
        presenter.view = view;
        if (item == null) {
            // Without an item, the header shows the logged in user's own details
            UserProfile userDetails = presenter.userDetails;
            if (userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            int userId = userDetails.getUserId();
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            String displayName = UserProfile.getFullName();
            // Each checkExpressionValueIsNotNull fails fast if a logged-in detail comes back null.
            // A missing name, avatar, gender initial, country or city therefore aborts the bind.
            Intrinsics.checkExpressionValueIsNotNull(displayName, "userDetails.userDisplayName");
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            String avatar = UserProfile.getAvatarUrl();
            Intrinsics.checkExpressionValueIsNotNull(avatar, "userDetails.userAvatar");
            UserProfile proUserDetails = presenter.userDetails;
            if (proUserDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            boolean isPro = proUserDetails.isPro();
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            String genderInitial = UserProfile.getGender().getInitial();
            Intrinsics.checkExpressionValueIsNotNull(genderInitial, "userDetails.gender.initial");
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            // The cast narrows the like count to the int that the UserProfileModel constructor
            // takes.
            int nrLikes = (int)UserProfile.getNrLikes();
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            String countryCode = UserProfile.getCountry();
            Intrinsics.checkExpressionValueIsNotNull(countryCode, "userDetails.countryCode");
            if (presenter.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            String city = UserProfile.getCity();
            Intrinsics.checkExpressionValueIsNotNull(city, "userDetails.city");
            // The model takes the logged-in user's id, name, avatar, pro flag, gender initial,
            // like count, country and city; every other argument is a fixed literal.
            UserProfileModel user = new UserProfileModel(userId, false, displayName, avatar, "", isPro, genderInitial, nrLikes, true, countryCode, city, 0L, 0L, 0L, 0L, false, false);
            presenter.bindItem(new ProfileHeaderItem(user));
        } else {
            presenter.bindItem(item);
        }
        // Each bindItem call adds one more subscription to presenter.subscriptions, wrapping this
        // view in a ViewSubscriber, and it throws first if the presenter's bus is unset.
        if (presenter.userProfileBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileBus");
        }
        presenter.subscriptions.add(ProfileHeaderEvents.subscribeBitmap((rx.functions.Action1)new UserProfileHeaderPresenter.ViewSubscriber(view)));
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null if injection has not
     * set the presenter.
     */
    public final UserProfileHeaderPresenter getPresenter() {
        UserProfileHeaderPresenter userProfileHeaderPresenter = this.presenter;
        if (userProfileHeaderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return userProfileHeaderPresenter;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageLoader;
    }

    /**
     * The buttons row is hidden and takes no space in the layout.
     */
    @Override
    public final void hideButtons() {
        ((LinearLayout)this.findViewById(R.id.buttons_holder)).setVisibility(View.GONE);
    }

    /**
     * GONE hides the whole follow container, both buttons included, without changing which button
     * of the pair is visible inside it.
     */
    @Override
    public final void hideFollowButtonContainer() {
        ((RelativeLayout)this.findViewById(R.id.follow_button_container)).setVisibility(View.GONE);
    }

    @Override
    public final void hideGenderIcon() {
        ((ImageView)this.findViewById(R.id.gender_icon)).setVisibility(View.GONE);
    }

    @Override
    public final void hideLikeButtonContainer() {
        ((RelativeLayout)this.findViewById(R.id.like_button_container)).setVisibility(View.GONE);
    }

    @Override
    public final void hideSocialStats() {
        ((LinearLayout)this.findViewById(R.id.social_stats)).setVisibility(View.GONE);
    }

    /**
     * Loads url into the circular avatar, center-cropped, with placeholderResId shown until the
     * image is ready; a null url or an uninjected imageLoader throws.
     */
    @Override
    public final void loadImage(String url, int placeholderResId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        imageLoader.load(url).centerCrop().placeholder(placeholderResId).into((ImageView)((CircularImageView)this.findViewById(R.id.user_profile_image)));
    }

    /**
     * Both follow and unfollow get the same text, so the label is right whichever button of the
     * pair is currently shown.
     */
    @Override
    public final void setFollowButtonText(int textResId) {
        ((Button)this.findViewById(R.id.follow_button)).setText(textResId);
        ((Button)this.findViewById(R.id.unfollow_button)).setText(textResId);
    }

    /**
     * Sets a ready bitmap on the avatar directly, bypassing imageLoader; a null bitmap is
     * rejected.
     */
    @Override
    public final void setImage(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        ((CircularImageView)this.findViewById(R.id.user_profile_image)).setImageBitmap(bitmap);
    }

    /**
     * Rejects null, so through this setter imageLoader can only change to another non-null loader.
     */
    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    /**
     * Same text on both like buttons, for the same reason as setFollowButtonText.
     */
    @Override
    public final void setLikeButtonText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        ((Button)this.findViewById(R.id.like_button)).setText(text);
        ((Button)this.findViewById(R.id.like_button_liked)).setText(text);
    }

    @Override
    public final void setLocation(String locationText) {
        Intrinsics.checkParameterIsNotNull(locationText, "locationText");
        ((TextView)this.findViewById(R.id.location)).setText(locationText);
    }

    @Override
    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        ((TextView)this.findViewById(R.id.username)).setText(name);
    }

    /**
     * The count is shown as a plain decimal string with no grouping; for example, 1500 becomes
     * "1500". The following and likes setters below format the same way.
     */
    @Override
    public final void setNumberOfFollowers(long count) {
        ((BrandAwareTextView)this.findViewById(R.id.number_of_folowers)).setText((CharSequence)String.valueOf(count));
    }

    @Override
    public final void setNumberOfFollowings(long count) {
        ((BrandAwareTextView)this.findViewById(R.id.number_of_followings)).setText((CharSequence)String.valueOf(count));
    }

    @Override
    public final void setNumberOfLikes(long count) {
        ((BrandAwareTextView)this.findViewById(R.id.number_of_likes)).setText((CharSequence)String.valueOf(count));
    }

    /**
     * Rejects null like setImageLoader; the injector assigns the field directly instead of calling
     * this.
     */
    public final void setPresenter(UserProfileHeaderPresenter userProfileHeaderPresenter) {
        Intrinsics.checkParameterIsNotNull(userProfileHeaderPresenter, "<set-?>");
        this.presenter = userProfileHeaderPresenter;
    }

    /**
     * Sets the drawable, then tints it with the secondary text color through a color filter, so
     * the icon takes that color whatever colors the drawable holds.
     */
    @Override
    public final void setGenderImage(int drawableResId) {
        ImageView imageView = (ImageView)this.findViewById(R.id.gender_icon);
        Resources resources = this.getResources();
        imageView.setImageDrawable(resources.getDrawable(drawableResId));
        ((ImageView)this.findViewById(R.id.gender_icon)).setColorFilter(this.getResources().getColor(R.color.fg_text_secondary));
    }

    /**
     * Counterpart of hideButtons: the buttons row takes layout space again.
     */
    @Override
    public final void showButtons() {
        ((LinearLayout)this.findViewById(R.id.buttons_holder)).setVisibility(View.VISIBLE);
    }

    /**
     * Shows follow and makes unfollow GONE. Together with showUnfollowButton, this keeps exactly
     * one button of the pair visible.
     */
    @Override
    public final void showFollowButton() {
        ((Button)this.findViewById(R.id.follow_button)).setVisibility(View.VISIBLE);
        ((Button)this.findViewById(R.id.unfollow_button)).setVisibility(View.GONE);
    }

    @Override
    public final void showFollowButtonContainer() {
        ((RelativeLayout)this.findViewById(R.id.follow_button_container)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLikeButton() {
        ((Button)this.findViewById(R.id.like_button)).setVisibility(View.VISIBLE);
        ((Button)this.findViewById(R.id.like_button_liked)).setVisibility(View.GONE);
    }

    @Override
    public final void showLikeButtonContainer() {
        ((RelativeLayout)this.findViewById(R.id.like_button_container)).setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showLikeButton: the liked button shows and the plain like button takes no space.
     */
    @Override
    public final void showLikedButton() {
        ((Button)this.findViewById(R.id.like_button_liked)).setVisibility(View.VISIBLE);
        ((Button)this.findViewById(R.id.like_button)).setVisibility(View.GONE);
    }

    @Override
    public final void showSocialStats() {
        ((LinearLayout)this.findViewById(R.id.social_stats)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showUnfollowButton() {
        ((Button)this.findViewById(R.id.follow_button)).setVisibility(View.GONE);
        ((Button)this.findViewById(R.id.unfollow_button)).setVisibility(View.VISIBLE);
    }
}
