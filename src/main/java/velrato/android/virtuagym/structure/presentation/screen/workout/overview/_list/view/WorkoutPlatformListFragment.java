/*
 * Shows workout plans through the presenter and adapter handed back by the overridden getPresenter
 * and getAdapter. newInstance puts the selected date into the arguments bundle. onCreate builds a
 * presentation component from the host activity, has it fill the three fields, and then logs the
 * platform screen event.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutLibraryListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutListPresenter;

/**
 * Workout list fragment showing the platform's workout plans
 */
public final class WorkoutPlatformListFragment extends WorkoutListFragment {

    /**
     * Package-private so the injector in this package can assign it; null until onCreate has run
     * the injection, so getAdapter returns null before then.
     */
    WorkoutListAdapter overviewState;
    WorkoutLibraryListPresenter listPresenter;
    AnalyticsLogger analyticsLogger;

    public static WorkoutPlatformListFragment newInstance(long selectedDate) {
        Bundle args = new Bundle();
        // Storing the date in the arguments rather than in a field keeps it across fragment
        // recreation, because Android restores a fragment's arguments.
        args.putLong("extra_selected_date", selectedDate);

        WorkoutPlatformListFragment fragment = new WorkoutPlatformListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the logEvent call below, because analyticsLogger stays null until
        // the component fills it.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectWorkoutPlatformListFragment(this);

        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.WORKOUT_PLATFORM));
    }

    @Override
    protected WorkoutListPresenter getPresenter() {
        return listPresenter;
    }

    @Override
    protected WorkoutListAdapter getAdapter() {
        return overviewState;
    }
}
