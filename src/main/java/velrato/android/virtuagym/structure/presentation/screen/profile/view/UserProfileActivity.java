/*
 * Shows a user's profile on a collapsing-toolbar screen with a cover image and a list of header,
 * stats and message items, and serves as the view side of ProfilePresenter. onCreate binds the
 * views, attaches the activity to the presenter, seeds the three sections and starts the profile
 * load. After that, pull-to-refresh, the endless scroller, the floating button, the edit dialog
 * and activity results all call back into the presenter. Header events are subscribed only between
 * onResume and onPause, while presenter subscriptions last until onDestroy. The user id comes in
 * through the launching intent and is read back through getItemCount.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.bitmap.BitmapResizer;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.profile.ProfileHeaderEvents;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfilePresenter;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.AvatarUploadAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.AvatarUploadErrorAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfileLoadAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfileStatsAction;
import velrato.android.virtuagym.structure.presentation.screen.profile.presenter.ProfileStreamAction;
import velrato.android.virtuagym.structure.presentation.widget.endless.EndlessScrollListener;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.photopicker.PhotoPicker;
import velrato.android.virtuagym.ui.message.ComposePostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Passing this activity to the photo picker as its ActivityStarter lets the picker launch its pick
 * and capture screens from here; their results come back through onActivityResult.
 */
public class UserProfileActivity extends BaseActivity implements ProfilePresenter.ProfileView, PhotoPicker.ActivityStarter {
    /**
     * ButterKnife.inject in onCreate binds these view fields, so they are null before that call
     * and after a reset.
     */
    @InjectView(R.id.list)
    RecyclerView mRecyclerView;

    @InjectView(R.id.loader)
    ProgressBar mLoader;

    @InjectView(R.id.fab)
    BrandAwareFab mFab;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @InjectView(R.id.cover_image)
    ImageView mCoverImage;

    @InjectView(R.id.swipe_refresh)
    BrandAwareSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The activity component's inject call in onCreate fills these; adapter is then replaced by a
     * new ProfileAdapter when the list is set up.
     */
    ProfilePresenter presenter;
    ProfileAdapter adapter;
    ImageLoader imageLoader;
    DialogFactory dialogs;
    PhotoPicker imagePicker;

    /**
     * Created in onCreate and reset by showHeader.
     */
    private EndlessScrollListener scrollListener;
    /**
     * onResume adds two header-event subscriptions here; clear in onPause unsubscribes them but
     * leaves the composite usable, so the next onResume can add new ones.
     */
    private final CompositeSubscription headerEvents = new CompositeSubscription();

    /**
     * getItemCount reads the extra back with 0 as the default, so an intent built without this
     * method yields user id 0.
     */
    public static Intent createIntent(Context context, int userId) {
        Intent detailIntent = new Intent(context, UserProfileActivity.class);
        detailIntent.putExtra("extra_user_id", userId);
        return detailIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);

        // Dependency injection has to run before anything below touches presenter or dialogs, and
        // ButterKnife can resolve the view ids only because setContentView has already inflated
        // the layout.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        ButterKnife.inject(this);

        setToolbar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);

        styleToolbar(mToolbar);

        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getGradientStartColor(this));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor(this));
        // Colour 0 is fully transparent, so the name shows only once the toolbar collapses; the
        // title stays null until setSubtitle supplies the full name.
        mCollapsingToolbarLayout.setExpandedTitleColor(0);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mCollapsingToolbarLayout.setTitle(null);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole profile; hideProgress is the method that stops this
                // spinner again.
                presenter.loadProfile();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ProfileAdapter();
        mRecyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(mRecyclerView, layoutManager, 10);
        scrollListener.setLoadMoreListener(new EndlessScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore(int totalItemsCount) {
                presenter.loadMessages(totalItemsCount);
            }
        });

        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on presenter.profile having been set by a profile load before the button is
                // clicked. Request code 12 makes onActivityResult reload the profile when the
                // compose screen returns (openComposePost uses it too).
                if (presenter.isCurrentUser(presenter.profile.userId)) {
                    presenter.navigator.openComposePost();
                } else {
                    // On another user's profile, the compose screen is opened addressed to that
                    // user, with the id and display name taken from the loaded profile.
                    Navigator navigator = presenter.navigator;
                    int userId = presenter.profile.userId;
                    String userName = presenter.profile.userDisplayName;
                    navigator.startActivityForResultWithTransition(ComposePostActivity.newAnotherUserIntent(navigator.activity, userId, userName), 12, null);
                }
            }
        });

        // Attach this view to the presenter and start loading the profile
        // view must be set first, because the load below reads the user id through
        // view.getItemCount.
        presenter.view = this;
        // Each section starts as an empty list, seeded before the load below subscribes.
        presenter.sections.put(ProfilePresenter.SectionType.HEADER, new ArrayList<>());
        presenter.sections.put(ProfilePresenter.SectionType.STATS, new ArrayList<>());
        presenter.sections.put(ProfilePresenter.SectionType.MESSAGES, new ArrayList<>());
        ProfileLoadAction loadAction = new ProfileLoadAction(presenter);
        // The user id passed here comes from getItemCount; the loaded profile is handled by
        // ProfileLoadAction and any error goes to ErrorAction.
        Subscription subscription = presenter.profileLoader
                .getProfileWithUpdates(presenter.view.getItemCount())
                .subscribe(loadAction, new ErrorAction());
        // This is tracked with the other presenter subscriptions, so the clear in onDestroy covers
        // the initial load too.
        presenter.subscriptions.add(subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because these are added on every resume and cleared on every pause, header updates and
        // header actions reach the presenter only while the screen is in the foreground, and a
        // second resume never stacks duplicate subscriptions.
        headerEvents.add(ProfileHeaderEvents.subscribeHeaderUpdate(new ProfileStatsAction(presenter)));
        headerEvents.add(ProfileHeaderEvents.subscribeHeaderAction(new ProfileStreamAction(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();

        headerEvents.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Loads and avatar uploads run on while the screen is paused and end with the screen.
        presenter.subscriptions.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 12 comes back from the compose screen opened by the floating button; the profile
        // reloads whatever the result code is, including a cancel.
        if (requestCode == 12) {
            presenter.loadProfile();
        } else if (PhotoPicker.isPhotoRequest(requestCode)) {
            imagePicker.onActivityResult(requestCode, resultCode, data, new PhotoPicker.ResultCallback() {
                @Override
                public void onImageLoaded(Bitmap bitmap) {
                    // The resized bitmap is used both for the upload and for the header event, and
                    // the header is sent the new image as soon as the upload is subscribed,
                    // without waiting for it to succeed.
                    Bitmap resizedBitmap = BitmapResizer.resize(bitmap);
                    AvatarUploadAction uploadAction = new AvatarUploadAction(presenter);
                    AvatarUploadErrorAction uploadErrorAction = new AvatarUploadErrorAction(presenter);
                    Subscription subscription = presenter.adapter
                            .uploadAvatar(resizedBitmap)
                            .subscribe(uploadAction, uploadErrorAction);
                    presenter.subscriptions.add(subscription);
                    ProfileHeaderEvents.publishBitmap(resizedBitmap);
                }

                @Override
                public void onCancelled() {
                    // A cancelled pick shows the same error toast as a failed upload.
                    presenter.view.showError();
                }
            });
        }
    }

    @Override
    public void finish() {
        // Every finish, including the default back press, plays this slide-out-to-the-right pair
        // instead of the system transition.
        super.finish();
        overridePendingTransition(
                R.anim.push_in_from_background_right,
                R.anim.push_out_to_right
        );
    }

    @Override
    public int getItemCount() {
        // Returns the profile's user id from the launch intent, or 0 when the extra is absent, not
        // a count of list items.
        return getIntent().getIntExtra("extra_user_id", 0);
    }

    @Override
    public void hideProgress() {
        // Stops only the swipe-refresh spinner; hideRefresh is the method that hides the
        // full-screen loader.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideRefresh() {
        mLoader.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String headerUrl) {
        // The argument is the cover image URL, loaded centre-cropped to fill mCoverImage, with the
        // default cover drawable shown while it loads.
        imageLoader.load(headerUrl)
                .centerCrop()
                .fit()
                .placeholder(R.drawable.img_profile_coverimg_default)
                .into(mCoverImage);
    }

    @Override
    public void setSubtitle(String fullname) {
        // Sets the collapsed toolbar title, which stays transparent while the toolbar is expanded.
        mCollapsingToolbarLayout.setTitle(fullname);
    }

    @Override
    public void showEditButton() {
        // This activity only ever makes the floating button visible; no code here hides it again.
        mFab.setVisibility(View.VISIBLE);
    }

    @Override
    public void openEditProfile() {
        // The dialog lists the image_pick_options strings; index 0 leads to hideHeader, which
        // starts imagePicker.pickImage, and any other index leads to showPlaceholder, which starts
        // imagePicker.captureImage.
        String[] optionArray = getResources().getStringArray(R.array.image_pick_options);
        ArrayList<String> options = new ArrayList<>(Arrays.asList(optionArray));
        dialogs.createListDialog(
                options,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            presenter.view.hideHeader();
                        } else {
                            presenter.view.showPlaceholder();
                        }
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    @Override
    public void setItems(List<SortableItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void hideHeader() {
        // Starts the picker's pick flow with this activity as the starter; the chosen image
        // arrives later in onActivityResult.
        imagePicker.pickImage(this);
    }

    @Override
    public void showHeader() {
        // Only resets the endless scroll listener; no header view is changed.
        scrollListener.reset();
    }

    @Override
    public void showPlaceholder() {
        imagePicker.captureImage(this);
    }

    @Override
    public void showError() {
        // Besides any callers in the presenter, this is called here when a photo pick is
        // cancelled.
        Toast.makeText(
                this,
                R.string.upload_profile_image_error,
                Toast.LENGTH_SHORT
        ).show();
    }
}
