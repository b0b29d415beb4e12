/*
 * Hosts the activity planner screen. The static intent builders pack an activity id, plus either a
 * calendar day or a workout plan and day, into a nested bundle, and onCreate reads them back to
 * build three tabs: planner, statistics and muscle groups. onCreate also wires the presenter to
 * this view and loads the definition with its instructions, then titles the toolbar and shows or
 * hides the instructions menu item. The definition is kept in the presenter's repositories for the
 * menu handler, and the load's subscription is cleared in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.TabPagerAdapter;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.ActivityFlowType;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositories;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.ActivityPlannerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroups;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.Subscription;

public class ActivityPlannerActivity extends BaseActivity implements ActivityPlannerView {

    @Inject
    ActivityPlannerPresenter presenter;
    @Inject
    DialogFactory dialog;

    /**
     * Bound by ButterKnife.inject in onCreate; null before that and after the view injector's
     * reset.
     */
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout)
    BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Read by onPrepareOptionsMenu; it starts false, so the instructions item stays hidden until a
     * definition with components has loaded.
     */
    private boolean instructionsVisible;

    /**
     * The date is stored as epoch milliseconds; onCreate uses it only when it is above zero and
     * otherwise falls back to the current time.
     */
    public static Intent newCalendarIntent(Context context, long activityId, DateTime startDate) {
        Bundle extras = new Bundle();
        extras.putLong("extra_activity_definition_remote_id", activityId);
        extras.putLong("extra_for_day_timestamp_in_millis", startDate.getMillis());
        return newIntent(context, ActivityFlowType.CALENDAR, extras);
    }

    /**
     * The plan id and day id go into the same nested bundle as the activity id; onCreate reads
     * them back with 0 as the default when they are absent.
     */
    public static Intent newWorkoutIntent(Context context, long activityId, long workoutId, int dayId) {
        Bundle extras = new Bundle();
        extras.putLong("extra_activity_definition_remote_id", activityId);
        extras.putLong("extra_plan_definition_local_id", workoutId);
        extras.putInt("extra_plan_definition_day_id", dayId);
        return newIntent(context, ActivityFlowType.WORKOUT, extras);
    }

    /**
     * Both keys must match what getFlowType and getFlowData read: the type as a Serializable extra
     * and the data as a Bundle extra.
     */
    @NonNull
    private static Intent newIntent(Context context, ActivityFlowType type, Bundle extras) {
        Logger.logSanitized("ActivityPlanner");

        Intent intent = new Intent(context, ActivityPlannerActivity.class);
        intent.putExtra("extra_flow_type", type);
        intent.putExtra("extra_flow_data", extras);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        // Runs after setContentView so the toolbar, tab layout and pager ids exist, and before the
        // toolbar is used below.
        ButterKnife.inject(this);

        // Fills presenter and dialog; it must come before the presenter is dereferenced further
        // down.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setUpToolbar(mToolbar);

        // Needs the flow bundle on the intent; without it this call throws a NullPointerException,
        // as does the switch below when the flow type extra is missing.
        long activityId = getActivityDefinitionId();
        ActivityPlannerPageFragment plannerFragment;
        switch (getFlowType()) {
            case WORKOUT:
                plannerFragment = ActivityPlannerPageFragment.newWorkoutInstance(activityId, getFlowData().getLong("extra_plan_definition_local_id", 0L), getFlowData().getInt("extra_plan_definition_day_id", 0));
                break;
            case CALENDAR:
            default:
                // A missing or non-positive timestamp falls back to DateTime.now(); for example,
                // both the default -1 and 0 give the current time.
                long start = getFlowData().getLong("extra_for_day_timestamp_in_millis", -1L);
                DateTime startDate = start > 0L ? DateTime.ofMillis(start) : DateTime.now();
                plannerFragment = ActivityPlannerPageFragment.newCalendarInstance(activityId, startDate);
                break;
        }
        ActivityStatistics statisticsFragment = ActivityStatistics.newInstance(activityId, 0L);
        ActivityMuscleGroups musclegroupsFragment = ActivityMuscleGroups.newInstance(activityId);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(getString(R.string.activity_tab_player), plannerFragment);
        adapter.addFragment(getString(R.string.activity_tab_statistics), statisticsFragment);
        adapter.addFragment(getString(R.string.activity_tab_musclegroups), musclegroupsFragment);

        // With three tabs, two pages on each side keeps every fragment alive. For example, from
        // tab 0 the pages at 1 and 2 are both retained.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        final ActivityPlannerPresenter plannerPresenter = presenter;
        // Assigned before the load starts, because the subscriber calls back through
        // presenter.view.
        plannerPresenter.view = this;
        plannerPresenter.tracker.logEvent(new NamedObjectEvent(ScreenEvent.ACTIVITY_PREVIEW));
        long definitionId = plannerPresenter.view.getActivityDefinitionId();
        final PlannerRepositories repositories = plannerPresenter.repositories;
        // Load the definition and its instructions together, then update the toolbar and menu on the main thread
        Subscription subscription = Single.zip(repositories.activityDefinitionRepository.loadActivityDefinition(definitionId),
                repositories.instructionQuery.queryInstructions(definitionId),
                (definition, instructions) -> {
                    // Runs once both Singles succeed. The definition is stored here, before the
                    // main-thread callback, so it is in place by the time the instructions item
                    // can be shown and tapped.
                    definition.setComponents(instructions);
                    repositories.activityDefinition = definition;
                    return definition;
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(definition -> {
                    plannerPresenter.view.setToolbarTitle(definition.name);
                    // If either load fails, ErrorAction receives the error and this callback never
                    // runs, leaving the title unset and the instructions item hidden.
                    if (definition.hasComponents()) {
                        plannerPresenter.view.enableInstructions();
                    } else {
                        plannerPresenter.view.disableInstructions();
                    }
                }, new ErrorAction());
        // Kept so onDestroy can unsubscribe and stop the callback from touching a destroyed
        // activity.
        plannerPresenter.subscriptions.add(subscription);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Copies the saved flow type and data back onto the intent before the superclass restores
        // views, so later getFlowType and getFlowData calls read the saved values.
        getIntent().putExtra("extra_flow_type", savedInstanceState.getSerializable("extra_flow_type"));
        getIntent().putExtra("extra_flow_data", savedInstanceState.getBundle("extra_flow_data"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putSerializable("extra_flow_type", getFlowType());
        bundle.putBundle("extra_flow_data", getFlowData());

        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the load before the activity goes away; CompositeSubscription.clear leaves
        // the set itself usable.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem instructions = menu.findItem(R.id.menu_item_instructions);
        instructions.setVisible(instructionsVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.menu_item_instructions:
                // activityDefinition is assigned before enableInstructions can run, so when this
                // visible item is tapped, the definition and its components are present.
                presenter.view.showMuscleGroupsDialog(presenter.repositories.activityDefinition.components);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // For request code 9, the JSON extra is parsed into a WorkoutSession and published 200
            // ms later through a Handler on the calling thread's looper. A null intent or an empty
            // string does nothing, and malformed JSON makes Gson throw.
            case 9:
                if (data != null) {
                    String json = data.getStringExtra("extra_activity_info_json");
                    if (!TextUtils.isEmpty(json)) {
                        final WorkoutSession session = new Gson().fromJson(json, WorkoutSession.class);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ActivityStrengthEvents.publishActivity(session);
                            }
                        }, 200L);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void enableInstructions() {
        // Sets the flag first so the menu rebuild triggered next reads the new value.
        instructionsVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void disableInstructions() {
        instructionsVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showMuscleGroupsDialog(List<ActivityMuscleGroup> muscleGroups) {
        dialog.createActivityInstructionsDialog(muscleGroups).show();
    }

    private ActivityFlowType getFlowType() {
        return (ActivityFlowType) getIntent().getSerializableExtra("extra_flow_type");
    }

    @Override
    public final long getActivityDefinitionId() {
        // Returns -1 when the id key is absent from the flow bundle.
        return getFlowData().getLong("extra_activity_definition_remote_id", -1L);
    }

    private Bundle getFlowData() {
        return getIntent().getBundleExtra("extra_flow_data");
    }
}
