/*
 * Shows one club's detail screen in the club finder: a collapsing toolbar with a cover image over
 * a two-column grid whose first row is a full-width header. The fragment listens on the app
 * EventBus from onCreate to onDestroy. A club selection from the list or the map sets club and
 * detailModel and refills the adapter. Header events open email, phone or URLs, push the schedule,
 * or add the club. Adding the club posts a move request; on success it syncs, reloads the club and
 * posts ClubSwitchRunnable. Rx subscriptions collect in a list that onDestroy releases.
 */
package velrato.android.virtuagym.club.ui.clubFinder.detail;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.request.ClubMoveRequest;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailAdapter;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailHeaderViewHolder;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailModel;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimationController;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderState;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubListItemClickedEvent;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubScheduleFragment;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.network.HttpClientHolder;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.navigation.ContactLauncher;
import velrato.android.virtuagym.ui.BackStackListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import rx.Subscription;
import rx.functions.Action1;

public class ClubFinderClubDetail extends Fragment {
    /**
     * Reloads the added club once a sync finishes; nothing in this class assigns it, the component
     * injection does.
     */
    ClubLoader clubRepository;

    AnalyticsLogger analyticsLogger;
    UserProfile userManager;
    ContactLauncher intentHelper;
    ImageLoader imageLoader;

    /**
     * syncManager starts the settings sync after a club is added, and syncHelper reports when a
     * sync finishes.
     */
    SyncServiceStarter syncManager;
    SyncEventBus syncHelper;

    @InjectView(R.id.club_detail_coordinator_layout) ClubFinderClubDetailCoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.cover_image) ImageView mCoverImage;
    @InjectView(R.id.club_services_grid) RecyclerView mClubDetailList;

    /**
     * The adapter is created in onCreateView; club and detailModel stay null until a list or
     * marker selection arrives, and the add and state-5 handlers read them.
     */
    ClubDetailAdapter adapter;
    ClubV1JsonModel club;
    ClubDetailModel detailModel;
    /**
     * Holds the sync-finished and club-load subscriptions so that unsubscribeAll can end them.
     */
    List<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment, not just while a view exists, so events can
        // arrive with no view; onClubFinderStateChanged returns early in that case.
        EventBus.getInstance().register(this);
        // Must run before any handler uses the injected services, since none of them is assigned
        // anywhere else in this class.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectClubFinderClubDetail(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_detail, container, false);
        // Fills the @InjectView fields through the generated ViewInjector; onDestroyView resets
        // both bindings.
        ButterKnife.inject(this, view);
        ButterKnife.inject(view, view);

        // ARGB black with alpha 0x4D, which is 77 of 255 or about 30 percent, as the scrim over
        // the collapsed toolbar.
        mCollapsingToolbarLayout.setContentScrimColor(Color.parseColor("#4D000000"));

        mCollapsingToolbarLayout.setStatusBarScrimColor(Color.TRANSPARENT);

        // Pushes the toolbar below the status bar by the platform status_bar_height dimen; if that
        // resource is missing, getIdentifier returns 0 and the margin stays 0.
        if (Build.VERSION.SDK_INT >= 19) {
            CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) mToolbar.getLayoutParams();
            int id = getResources().getIdentifier("status_bar_height","dimen","android");
            lp.topMargin = (id > 0) ? getResources().getDimensionPixelSize(id) : 0;
            mToolbar.setLayoutParams(lp);
        }
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        //hook up navigation up button to switch back to the clubfinder
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popping the back stack also raises the BackStackChangedEvent that
                // onBackStackPopped uses to step the finder state back.
                getFragmentManager().popBackStack();
            }
        });



        int spacing = getResources().getDimensionPixelSize(R.dimen.keyline1);
        final int spanCount = 2;
        final int dimensionPixelSize = spacing;
        RecyclerView.ItemDecoration space = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets depend on the child's adapter position, not on its index among the
                // visible children.
                int position = parent.getChildPosition(view);

                //no offsets for the header
                if (position == 0) {
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.left = 0;
                    outRect.bottom = 0;
                } else {
                    // Column parity works because the header fills row 0 alone: position 1 lands
                    // in the left column and gets spacing on its left, position 2 lands in the
                    // right column and gets it on its right, and every item below the header gets
                    // spacing on top, so the spacing sits on the outer edges.
                    if (position % 2 == 0) {
                        outRect.left = 0;
                        outRect.right = dimensionPixelSize;
                        outRect.top = dimensionPixelSize;
                    } else
                    {
                        outRect.left = dimensionPixelSize;
                        outRect.right = 0;
                        outRect.top = dimensionPixelSize;
                    }
                }


            }
        };
        mClubDetailList.addItemDecoration(space);

        final GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        // adapter is assigned a few lines below, but getSpanSize is only called during layout, and
        // by then the adapter is set.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //set the span size to 2 if it's a header
                return adapter.isHeaderPosition(position) ? manager.getSpanCount() : 1;
            }
        });

        mClubDetailList.setLayoutManager(manager);
        adapter = new ClubDetailAdapter();
        mClubDetailList.setAdapter(adapter);

        // Hands this screen's coordinator layout to the animation controller singleton as its
        // detailLayout.
        ClubFinderAnimationController.getInstance().detailLayout = mCoordinatorLayout;
        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so the fragment holds none of them after its view is gone.
        ButterKnife.reset(this);
        if (getView() != null) {
            ButterKnife.reset(getView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the Rx subscriptions before unregistering, so no pending sync or load callback
        // still reaches this fragment's views.
        unsubscribeAll();
        EventBus.getInstance().unregister(this);
    }

    /**
     * Skips subscriptions that have already ended, then clears the list, so a second call does
     * nothing.
     */
    final void unsubscribeAll() {
        for (Subscription subscription : subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }

    //Hooks for the clubheaderviewholder's click events (buttons)
    @Subscribe
    public void onContactInfoEmailClicked(ClubDetailHeaderViewHolder.ClubInfoEvent event) {
        // The ClubInfoEvent value is used as the email address; subject and body are passed as
        // null.
        intentHelper.sendEmail(event.value, null, null);
    }

    @Subscribe
    public void onContactInfoPhoneClicked(ClubDetailHeaderViewHolder.ClubDetailInfo event) {
        // A ClubDetailInfo event dials the phone number held in event.club.
        intentHelper.dialPhone(event.club);
    }

    @Subscribe
    public void onContactInfoWebsiteClicked(ClubDetailHeaderViewHolder.EmailEvent event) {
        // An EmailEvent carries a URL in value, which is opened directly.
        intentHelper.openUrl(event.value);
    }

    @Subscribe
    public void onClubScheduleClicked(ClubDetailHeaderViewHolder.WebsiteEvent event) {
        //push the schedule screen
        ClubScheduleFragment fragment = ClubScheduleFragment.newInstance(event.value);
        // The schedule is added on top of R.id.club_finder rather than replacing this screen, and
        // it goes on the back stack under its simple class name, so back pops it and returns here.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(fragment.getClass().getSimpleName())
                .add(R.id.club_finder, fragment)
        .commit();
        // State 6 is pushed after the schedule; onBackStackPopped turns 6 back into 5.
        ClubFinderState.getInstance().pushState(6);
    }

    @Subscribe
    public void onClubFacebookPageClicked(ClubDetailHeaderViewHolder.PhoneCallEvent event) {
        // A PhoneCallEvent value is opened as a URL.
        intentHelper.openUrl(event.value);
    }

    @Subscribe
    public void onAddToMyClubsClicked(ClubDetailHeaderViewHolder.ClubDetailEvent event) {
        //switch the club, requires the current user's id
        long userid = Virtuagym.prefs.getUserId();
        // Needs club to be set by an earlier list or marker selection; it supplies the id of the
        // club to move to.
        Request clubMoveRequest = new ClubMoveRequest(club.id, userid).build();

        // enqueue sends the request asynchronously, so these callbacks do not run on the UI
        // thread.
        HttpClientHolder.getClient().newCall(clubMoveRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                new StringBuilder("Failure : ").append(call.request().body().toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                new StringBuilder("Response : ").append(response.code()).append(" : ").append(response.message());
                // Only when response.isSuccessful() holds: log the add, start a settings sync, and after a
                // sync finishes, reload the club and update the header.
                if (response.isSuccessful()) {
                    TrackedObjectEvent clubPressed = new TrackedObjectEvent(ActionEvent.CLUB_ADD, detailModel.name);
                    analyticsLogger.logEvent(clubPressed);

                    syncManager.startSync(SyncService.SyncType.SETTINGS_SYNC);

                    // The id is copied now so the reload after the sync uses this club even if
                    // another selection replaces club in the meantime.
                    final int clubId = club.id;
                    // The listener is attached after startSync; its Subscription goes into the
                    // list so onDestroy can end it.
                    subscriptions.add(syncHelper.subscribeSyncFinished(new SyncResultListener() {
                        @Override
                        public void onSyncFinished() {

                            // The loaded Club value is not used: only a successful load triggers
                            // the header update, and load errors go to ErrorAction. Posting to the
                            // list's view hands the header change to the UI thread.
                            subscriptions.add(
                                    clubRepository.loadClub(clubId)
                                            .subscribe(new Action1<Club>() {
                                                @Override
                                                public void call(Club loadedClub) {
                                                    //update the UI to reflect the new content
                                                    mClubDetailList.post(new ClubSwitchRunnable(ClubFinderClubDetail.this));
                                                }

                                            }, new ErrorAction())
                            );
                        }
                    }));
                }
            }
        });
    }

    @Subscribe
    public void OnClubListItemClicked(ClubListItemClickedEvent event) {
        // The JSON model is kept for its id in the add request, and the ClubDetailModel for the
        // name, description and services shown here.
        club = event.item.clubJson;
        detailModel = new ClubDetailModel(event.item.clubJson);
        showClub(detailModel);
    }

    //club marker clicked, go to its detail screen
    @Subscribe
    public void onClubMarkerClicked(ClubFinderActivity.ClubMarkerSelectedEvent event) {
        // Marker selections take the same path as list selections.
        club = event.club.jsonModel;
        detailModel = new ClubDetailModel(club);
        showClub(detailModel);
    }

    @Subscribe
    public void onClubFinderStateChanged(ClubFinderState.StateChange stateChange) {
        // Returns early when the fragment has no view, since the events keep arriving after
        // onDestroyView.
        if (isDetached() || getView() == null) {
            return;
        }

        // The cover is cleared first, so a club with no description shows no image instead of the
        // previous club's. For example, a description of logo.png loads
        // host/thumb/clubapplogo/l/logo.png. This step needs detailModel to be set.
        if (stateChange.step == 5) {
            //reset the cover image
            mCoverImage.setImageDrawable(null);

            if (!TextUtils.isEmpty(detailModel.description)) {
                String mURL = String.format("%s/thumb/clubapplogo/l/%s", AppBase.instance.getStaticHostname(), detailModel.description);

                imageLoader.load(mURL)
                        .fit()
                        .centerCrop()
                        .into(mCoverImage);
            }
        }
    }

    /**
     * Steps the club finder state back when the back stack was popped.
     */
    @Subscribe
    public void onBackStackPopped(BackStackListener.BackStackChangedEvent event) {
        ClubFinderAnimationController.getInstance();
        ClubFinderState controller = ClubFinderState.getInstance();
        // The two checks are not exclusive: whenever pushState(5) leaves currentState at 5,
        // getPreviousState also runs in the same call.
        if (controller.currentState == 6) {
            controller.pushState(5);
        }

        if (controller.currentState == 5) {
            controller.getPreviousState();
        }
    }



    /**
     * The parameter club is a ClubDetailModel that hides the JSON field of the same name; both
     * callers pass the detailModel field, so detailModel.name and club.name are the same value
     * here.
     */
    private void showClub(ClubDetailModel club) {
        //put the service list in the view
        adapter.club = club;
        // The whole data set is replaced because the adapter now shows a different club.
        adapter.notifyDataSetChanged();

        mCollapsingToolbarLayout.setTitle(detailModel.name);
        // A club with no services gets the secondary screen background instead of white.
        if (club.services.size() == 0) {
            mClubDetailList.setBackgroundResource(R.color.bg_screen_secondary);
        } else {
            mClubDetailList.setBackgroundResource(android.R.color.white);
        }
        //analytics
        NamedObjectEvent clubFinderEvent = new NamedObjectEvent(ScreenEvent.CLUB_DETAIL, club.name);
        analyticsLogger.logEvent(clubFinderEvent);
    }
}
