/*
 * Shows club workout plans. newInstance stores the selected date in the arguments, onCreate
 * injects the plan-list presenter, the adapter and the analytics logger and logs a screen event,
 * and the base class drives the list through getPresenter and getAdapter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPlanListPresenter;

public final class WorkoutListFragmentClub extends WorkoutListFragment {

    WorkoutPlanListPresenter presenter;
    WorkoutListAdapter adapter;
    AnalyticsLogger tracker;

    public static WorkoutListFragmentClub newInstance(long selectedDate) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentClub fragment = new WorkoutListFragmentClub();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which runs before the inherited onCreateView calls
        // getAdapter and getPresenter.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectWorkoutListFragmentClub(this);
        // This is logged on every onCreate, so a recreated fragment logs the screen again.
        tracker.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_CLUB));
    }

    @Override
    protected WorkoutListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected WorkoutListAdapter getAdapter() {
        return adapter;
    }
}
