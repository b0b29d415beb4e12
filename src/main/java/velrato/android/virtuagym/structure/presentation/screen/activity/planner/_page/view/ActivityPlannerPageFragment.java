/*
 * Shows one activity for planning, either for a calendar day or for a day of a workout plan, as
 * chosen by the flow type in its arguments. onCreate injects the presenter, onCreateView binds the
 * views, and onViewCreated points the presenter at this view, labels the add button and starts one
 * load whose result goes through ActivityLoadedAction. Between onResume and onPause it listens for
 * strength events that replace the loader's activity. An add click runs a repository call on that
 * activity's session and, on success, finishes the host activity with RESULT_OK.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityFlowType;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityAddedAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityLoadedAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityUpdatedAction;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.PlannerPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.view.ActivityVideoView;

import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class ActivityPlannerPageFragment extends Fragment implements ActivityPlannerPageView {

    /**
     * Injected in onCreate. The presenter's view field points here only from onViewCreated on, so
     * presenter calls that touch the view must come after that.
     */
    PlannerPagePresenter presenter;
    ImageLoader imageLoader;
    private Subscription loadSubscription;

    @InjectView(R.id.activity_metadata) ActivityMetadataView mMetadataView;
    @InjectView(R.id.video) ActivityVideoView mVideoView;
    @InjectView(R.id.add_activity_button) Button mAddActivity;

    /**
     * Calendar flow: the flow data holds the definition id and the day in millis. getDay treats a
     * non-positive value as missing and uses the current time.
     */
    public static ActivityPlannerPageFragment newCalendarInstance(long activityDefinitionRemoteId, DateTime day) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        args.putLong("extra_for_day_timestamp_in_millis", day.getMillis());
        return newInstance(ActivityFlowType.CALENDAR, args);
    }

    /**
     * Workout flow: the flow data holds the definition id plus the plan's local id and day id,
     * which are used to get the next ordinal for that plan day.
     */
    public static ActivityPlannerPageFragment newWorkoutInstance(long activityDefinitionRemoteId, long planDefinitionLocalId, int planDefinitionDayId) {
        Bundle args = new Bundle();
        args.putLong("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        args.putLong("extra_plan_definition_local_id", planDefinitionLocalId);
        args.putInt("extra_plan_definition_day_id", planDefinitionDayId);
        return newInstance(ActivityFlowType.WORKOUT, args);
    }

    @NonNull
    private static ActivityPlannerPageFragment newInstance(ActivityFlowType flowType, Bundle flowData) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_flow_type", flowType);
        arguments.putBundle("extra_flow_data", flowData);

        ActivityPlannerPageFragment activityPlannerPageFragment = new ActivityPlannerPageFragment();
        activityPlannerPageFragment.setArguments(arguments);
        return activityPlannerPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must happen before onViewCreated, which reads presenter; the component is built
        // from the host activity.
        VirtuagymComponents.createPresentationComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_planner, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set first because the label, the load and the actions below all call back into the view.
        presenter.view = this;
        if (presenter.view.isWorkoutFlow()) {
            presenter.view.setAddButtonText(presenter.stringProvider.getString(R.string.workoutdetails_add_to_workout));
        } else {
            presenter.view.setAddButtonText(presenter.stringProvider.getString(R.string.workoutdetails_add_to_calendar));
        }
        ActivityLoadedAction onActivityLoaded = new ActivityLoadedAction(presenter);
        Single<WorkoutSession> activityObservable;
        if (presenter.view.isWorkoutFlow()) {
            PlannerActivityLoader loader = presenter.loader;
            long activityDefinitionRemoteId = presenter.view.getActivityDefinitionRemoteId();
            long planDefinitionLocalId = presenter.view.getPlanDefinitionLocalId();
            int planDefinitionDayId = presenter.view.getPlanDefinitionDayId();
            ActivityInstanceFactory factory = loader.repository;
            // zip waits for the definition, the getLastDone result and the next ordinal, then
            // builds the session with PlanInstanceCombiner. If any of the three fails, the whole
            // load fails and goes to ErrorAction. For example, plan 7, day 2 passes (7, 2) both to
            // the ordinal query and to the combiner.
            activityObservable = loader.load(Single.zip(
                    factory.definitionRepository.loadActivityDefinition(activityDefinitionRemoteId),
                    factory.instanceRepository.getLastDone(activityDefinitionRemoteId),
                    factory.instanceRepository.getNextOrdinalForDay(planDefinitionLocalId, planDefinitionDayId),
                    factory.new PlanInstanceCombiner(planDefinitionLocalId, planDefinitionDayId)));
        } else {
            PlannerActivityLoader loader = presenter.loader;
            long activityDefinitionRemoteId = presenter.view.getActivityDefinitionRemoteId();
            DateTime day = presenter.view.getDay();
            // Calendar flow: createInstance builds the session for the definition on the chosen
            // day, and load moves it to the io scheduler and back to the main thread.
            activityObservable = loader.load(loader.repository.createInstance(activityDefinitionRemoteId, day));
        }
        // Kept apart from the strength subscriptions added in onResume, so pausing does not cancel
        // it; it is released in onDestroyView. Failures go to ErrorAction.
        loadSubscription = activityObservable.subscribe(onActivityLoaded, new ErrorAction());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds a new subscription and onPause clears them, so updates are handled only
        // while the page is resumed.
        Subscription subscription = ActivityStrengthEvents.subscribeActivity(new ActivityUpdatedAction(presenter));
        presenter.subscriptions.add(subscription);
        mVideoView.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear unsubscribes everything but keeps the composite usable, which the next onResume
        // depends on. After unsubscribe, every later add would be unsubscribed at once.
        presenter.subscriptions.clear();
        mVideoView.release();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops a pending load from calling into views that belong to a destroyed
        // view hierarchy.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public boolean isWorkoutFlow() {
        // Any flow type other than WORKOUT, including a missing one, counts as the calendar flow.
        return getArguments().getSerializable("extra_flow_type") == ActivityFlowType.WORKOUT;
    }

    @Override
    public long getActivityDefinitionRemoteId() {
        return getFlowData().getLong("extra_activity_definition_remote_id");
    }

    @Override
    public DateTime getDay() {
        // -1 marks a missing key. For example, workout-flow data has no day, so day is -1 and the
        // current time is used; a stored 0 also falls back to now.
        long day = getFlowData().getLong("extra_for_day_timestamp_in_millis", -1);
        return day > 0 ? DateTime.ofMillis(day) : DateTime.now();
    }

    @Override
    public void showVideo(WorkoutSession activityInWorkout) {
        mVideoView.playActivity(activityInWorkout);
    }

    @Override
    public void collapseMetadata() {
        mMetadataView.enableTooltips();
    }

    @Override
    public void expandMetadata() {
        mMetadataView.disableTooltips();
    }

    @Override
    public void showMetadata(WorkoutSession workoutSession) {
        mMetadataView.bindActivity(workoutSession);
    }

    @Override
    public void setAddButtonText(String string) {
        mAddActivity.setText(string);
    }

    @Override
    public long getPlanDefinitionLocalId() {
        // Defaults to 0 in the calendar flow, where this key is never set; the same holds for the
        // day id below.
        return getFlowData().getLong("extra_plan_definition_local_id", 0);
    }

    @Override
    public int getPlanDefinitionDayId() {
        return getFlowData().getInt("extra_plan_definition_day_id", 0);
    }

    private Bundle getFlowData() {
        // Both factory methods set this bundle. A fragment created without them gets null here,
        // and every flow getter fails.
        return getArguments().getBundle("extra_flow_data");
    }

    /**
     * Requires a loaded activity, since it reads loader.activity.session. The repository call runs
     * on the io scheduler and its success is handled on the main thread by ActivityAddedAction. On
     * failure the call goes to ErrorAction and the screen stays open.
     */
    @OnClick(R.id.add_activity_button) protected void onAddToCalendarClicked() {
        ActivityAddedAction onActivityAdded = new ActivityAddedAction(presenter);
        ActivityInstanceRepository.deleteActivityInstance(presenter.loader.activity.session)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onActivityAdded, new ErrorAction());
    }

    @Override
    public void finishWithResult() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
