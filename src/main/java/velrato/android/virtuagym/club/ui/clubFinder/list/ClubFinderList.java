/*
 * Fragment that shows the clubs in a RecyclerView inside the custom coordinator layout, and turns
 * gestures on the app bar into moves of that layout. It registers with the EventBus in onCreate
 * and unregisters in onDestroy. Each ClubsLoadedEvent replaces the adapter's items. View setup
 * binds the views, installs a layout manager whose vertical scrolling can be switched off, and
 * attaches a gesture detector to the app bar. It also hands the coordinator layout to the
 * ClubFinderAnimationController singleton, whose animators and the layout behaviour then use it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderActivity;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderAnimationController;
import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderList extends Fragment {

    private ClubFinderListAdapter adapter;

    @InjectView(R.id.club_list_coordinator_layout)
    ClubFinderListCoordinatorLayout mClubFinderListCoordinatorLayout;

    @InjectView(R.id.club_finder_list)
    RecyclerView mClubList;

    @InjectView(R.id.appbar)
    AppBarLayout mAppBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration covers the fragment's whole life, not just its view. onClubDataUpdated uses
        // the adapter made in onCreateView, so events must arrive after the view exists.
        EventBus.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_finder_list, container, false);
        // Binds the @InjectView fields from the inflated view; they stay bound until
        // ButterKnife.reset in onDestroyView.
        ButterKnife.inject(this, view);

        ClubListLinearLayoutManager clubListLinearLayoutManager = new ClubListLinearLayoutManager(getActivity());
        mClubList.setLayoutManager(clubListLinearLayoutManager);

        adapter = new ClubFinderListAdapter();
        mClubList.setAdapter(adapter);

        // A tap on the app bar runs the controller's detail animation, and a downward drag is
        // forwarded to the app bar behaviour.
        final GestureDetector mDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ClubFinderAnimationController.getInstance().animateToDetail();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // GestureDetector's distanceY is previous y minus current y, so it is negative
                // when the finger moves down. Example: a finger moving from y 400 to y 430 gives
                // -30. That becomes dy -30, which raises the layout's top by 30 when the list is
                // at the top or already lowered.
                if (distanceY < 0) {
                    // The cast assumes ClubFinderListCoordinatorLayout has already set this
                    // behaviour during its first layout.
                    ClubFinderListLayoutBehaviour behaviour = (ClubFinderListLayoutBehaviour) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
                    // The consumed array is a throwaway; its result is never read.
                    behaviour.onNestedPreScroll(mClubFinderListCoordinatorLayout, mAppBarLayout, null, 0, Math.round(distanceY), new int[]{0,0});
                }

                return true;
            }
        });

        mAppBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                mDetector.onTouchEvent(motionEvent);
                // Returning false leaves the event unconsumed, so the app bar's own touch handling
                // still runs after the detector has seen it.
                return false;
            }
        });

        // The behaviour's release handling reads listLayout from the controller, so this must be
        // set before any drag on the layout ends.
        ClubFinderAnimationController.getInstance().listLayout = mClubFinderListCoordinatorLayout;

        return view;
    }


    public class ClubListLinearLayoutManager extends LinearLayoutManager {
        /**
         * When false, canScrollVertically reports false and the RecyclerView stops scrolling
         * vertically.
         */
        public boolean verticalScrollEnabled = true;

        public ClubListLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return verticalScrollEnabled;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields so they no longer point into the destroyed view
        // hierarchy.
        ButterKnife.reset(this);
    }

    @Subscribe public void onClubDataUpdated(ClubFinderActivity.ClubsLoadedEvent event) {
        ClubFinderListAdapter clubFinderListAdapter = adapter;
        // Replaces the whole item list, and notifyDataSetChanged redraws every row.
        clubFinderListAdapter.items = ClubFinderActivity.getClubListItems(event.clubFinderActivity);
        clubFinderListAdapter.notifyDataSetChanged();
    }
}
