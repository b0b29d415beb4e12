/*
 * Shows one activity of a workout plan as a page with a video, metadata and an add-workout button.
 * onCreate injects the fragment and onCreateView binds its views. onViewCreated then starts an
 * RxJava chain that loads the activity, then its plan definition, and shows the activity on the
 * main thread. The plan stored by that chain gates the add-workout button, which opens a
 * scheduling dialog; confirming the dialog schedules the plan, then logs the event and navigates.
 * Video playback follows onResume and onPause, and the load is unsubscribed in onDestroyView.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.LoadPlanDefinitionFunction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.StorePlanDefinitionFunction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ActivityPagePresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.ShowActivityAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter.WorkoutPlannedAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WeeklyScheduleLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.dialog.schedule.ScheduleWorkoutDialog;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WorkoutDetailActivityPageFragment extends Fragment implements WorkoutDetailView {
    @Inject
    ActivityPagePresenter presenter;
    @Inject
    ImageLoader imageLoader;

    @InjectView(R.id.video)
    ActivityVideoView mVideoView;
    @InjectView(R.id.activity_metadata)
    ActivityMetadataView mMetadataView;
    @InjectView(R.id.add_workout_button)
    View mButton;

    /**
     * Puts the activity id, and the selected date as epoch milliseconds, into the arguments, which
     * getActivityLocalId and getSelectedDate read back. Fragment arguments survive fragment
     * re-creation.
     */
    public static WorkoutDetailActivityPageFragment newInstance(long activityLocalId, DateTime selectedDate) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_local_id", activityLocalId);
        args.putLong("extra_selected_date", selectedDate.getMillis());
        WorkoutDetailActivityPageFragment fragment = new WorkoutDetailActivityPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated dereferences presenter and its loader.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectWorkoutDetailActivityPageFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_detail_activity, container, false);
        // Binds mVideoView, mMetadataView, mButton and the button's click handler; this must run
        // before any lifecycle method touches those fields.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityPagePresenter pagePresenter = presenter;
        // Setting view first is required, because the calls below and ShowActivityAction go
        // through presenter.view.
        pagePresenter.view = this;
        pagePresenter.view.initMetadataView();
        pagePresenter.view.clearMetadata();
        long activityLocalId = pagePresenter.view.getActivityLocalId();
        ActivityLoader loader = pagePresenter.loader;
        // Loads the activity and its plan definition, then shows the activity on the main thread
        Subscription subscription = loader.repository.loadWorkoutById(activityLocalId).flatMap(new LoadPlanDefinitionFunction(loader))
                .map(new StorePlanDefinitionFunction(loader))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowActivityAction(pagePresenter), new ErrorAction());
        // Keeping the subscription lets onDestroyView cancel a load still in flight, so
        // ShowActivityAction does not touch views that have been destroyed.
        pagePresenter.subscriptions.add(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with release in onPause, so the video view is only active while the fragment is
        // resumed.
        mVideoView.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.release();
    }

    @Override
    public void onDestroyView() {
        // The load started in onViewCreated is released with the view, so a pause does not
        // cancel it.
        presenter.subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public long getActivityLocalId() {
        // A missing argument yields -1, which onViewCreated then passes to loadWorkoutById.
        return getArguments().getLong("extra_activity_local_id", -1);
    }

    @Override
    public void showVideo(WorkoutSession workoutSession) {
        mVideoView.playActivity(workoutSession);
    }

    @Override
    public void showMetadata(WorkoutSession workoutSession) {
        mMetadataView.bindActivity(workoutSession);
    }

    @Override
    public void clearMetadata() {
        // Only disables clicks on the metadata view; onViewCreated calls it once, before the load
        // starts.
        mMetadataView.disableClicks();
    }

    @Override
    public void initMetadataView() {
        // Turns off tooltips on the metadata view; onViewCreated calls it before clearMetadata.
        mMetadataView.disableTooltips();
    }

    @Override
    public DateTime getSelectedDate() {
        // Falls back to the current time when no date argument is present.
        return DateTime.ofMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public void showAddWorkoutDialog(PlanDefinition workout, DateTime selectedDate) {
        // The dialog receives the plan's id, name, days per week and weeks, along with the
        // preselected date.
        final ScheduleWorkoutDialog scheduleWorkoutDialog = ScheduleWorkoutDialog.newInstance(selectedDate, workout.id,
                workout.name, workout.daysPerWeek, workout.weeks);
        scheduleWorkoutDialog.positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityPagePresenter pagePresenter = presenter;
                DateTime startDate = scheduleWorkoutDialog.startDate;
                DateTime endDate = scheduleWorkoutDialog.endDate;
                Set<Integer> selectedDays = scheduleWorkoutDialog.selectedDays;
                ActivityLoader loader = pagePresenter.loader;
                // Schedules loader.workout as read at click time, using the dialog's start and end
                // dates and the selected day set. On success, WorkoutPlannedAction logs the event
                // and navigates from startDate; failures go to ErrorAction.
                new WeeklyScheduleLoader().scheduleWorkout(loader.workout, startDate, endDate, selectedDays)
                        .subscribe(new WorkoutPlannedAction(pagePresenter, startDate), new ErrorAction());
            }
        };

        ScheduleWorkoutDialog.showAllowingStateLoss(getFragmentManager(), scheduleWorkoutDialog);
    }

    @OnClick(R.id.add_workout_button)
    protected void onAddWorkoutClicked() {
        ActivityPagePresenter pagePresenter = presenter;
        // workout stays null until StorePlanDefinitionFunction runs, so a tap before the plan has
        // loaded does nothing.
        PlanDefinition workout = pagePresenter.loader.workout;
        if (workout != null) {
            // Routes through the view interface, which is this fragment, and passes the selected
            // date taken from the arguments.
            pagePresenter.view.showAddWorkoutDialog(workout, pagePresenter.view.getSelectedDate());
        }
    }
}
