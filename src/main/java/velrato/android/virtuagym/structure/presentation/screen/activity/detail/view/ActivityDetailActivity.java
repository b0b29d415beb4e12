/*
 * Shows one activity instance in three tabs: a player page, statistics and muscle groups, all
 * keyed by a local id and a definition remote id taken from the intent. onCreate binds views,
 * injects the presenter, builds the pager, logs a screen event and subscribes to loadWorkout. The
 * map step stores the session in the loader, and the main-thread subscriber sets the title and
 * shows or hides the instructions menu item. The instructions item and onActivityResult both work
 * on that stored session. Each subscription goes into presenter.subscriptions, which onDestroy
 * clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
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
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view.ActivityDetailPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroups;

import java.util.List;

public class ActivityDetailActivity extends BaseActivity implements ActivityDetailView {

    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout)
    BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Read by onPrepareOptionsMenu. It starts false, so the instructions item stays hidden until
     * the load subscriber decides based on the definition's components.
     */
    private boolean instructionsVisible = false;
    /**
     * Injected. Its loader holds the session, and its subscriptions collection tracks the open Rx
     * work for this screen.
     */
    ActivityDetailPresenter presenter;
    DialogFactory instructionsDialog;

    @NonNull
    public static Intent newIntent(Context context, long activityLocalId, long activityDefinitionRemoteId) {
        Logger.logSanitized("ActivityDetail");
        Logger.logSanitized(String.valueOf(activityLocalId));
        Logger.logSanitized(String.valueOf(activityDefinitionRemoteId));

        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("extra_activity_local_id", activityLocalId);
        intent.putExtra("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        intent.putExtra("extra_read_only", true);
        intent.putExtra("weights_editable", false);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.inject, which looks up toolbar, tablayout
        // and pager in it.
        setContentView(R.layout.activity_activity_detail);
        ButterKnife.inject(this);
        // Injection has to finish before the lines below, which dereference presenter.loader and
        // presenter.analytics.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // The order of addFragment calls is the pager order: player at 0, statistics at 1, muscle
        // groups at 2. Only the player page receives the read-only and weights flags.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(getString(R.string.activity_tab_player),
                ActivityDetailPageFragment.newInstance(getActivityLocalId(), isReadOnly(), areWeightsEditable()));
        adapter.addFragment(getString(R.string.activity_tab_statistics),
                ActivityStatistics.newInstance(getActivityDefinitionRemoteId(), getActivityLocalId()));
        adapter.addFragment(getString(R.string.activity_tab_musclegroups),
                ActivityMuscleGroups.newInstance(getActivityDefinitionRemoteId()));

        // With three pages and a limit of 2, all pages stay created. On page 0 the pager keeps
        // pages 1 and 2; on page 2 it keeps pages 0 and 1.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        final ActivityDetailPresenter presenter = this.presenter;
        // view must be set before the load subscriber runs, because that subscriber calls back
        // through presenter.view.
        presenter.view = this;
        presenter.analytics.logEvent(new NamedObjectEvent(ScreenEvent.ACTIVITY_PREVIEW));

        // The ids are read through the view, which is this activity, so they come from the intent
        // extras and are -1 if an extra is absent.
        final long activityLocalId = presenter.view.getActivityLocalId();
        final long activityDefinitionRemoteId = presenter.view.getActivityDefinitionRemoteId();

        final ActivityDetailLoader loader = presenter.loader;
        // The map step sits before observeOn, so the session is stored on whichever thread
        // loadWorkout emits on. Only the title and menu updates move to the main thread. Errors go
        // to ErrorAction and leave the title and menu unchanged.
        final rx.Subscription subscription =
                loader.activityDetailSource.loadWorkout(activityLocalId, activityDefinitionRemoteId)
                        .map(loader.new ActivityDetailSetter())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.functions.Action1<WorkoutSession>() {
                            @Override
                            public final void call(WorkoutSession workoutSession) {
                                presenter.view.setActionBarTitle(workoutSession.definition.name);
                                // The menu item is shown only here, after the map step has stored
                                // activityDetail. That ordering is what lets the instructions
                                // handler read the session without a null check.
                                if (workoutSession.definition.hasComponents()) {
                                    presenter.view.showInstructionsMenu();
                                } else {
                                    presenter.view.hideInstructionsMenu();
                                }
                            }
                        }, new ErrorAction());
        // Registered in presenter.subscriptions, the same collection onDestroy acts on.
        presenter.subscriptions.add(subscription);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so the pages were already built from the intent. The
        // saved values are written back into the intent so that the getters, which read only the
        // intent, keep returning them.
        long activityLocalId = savedInstanceState.getLong("extra_activity_local_id");
        long activityDefinitionRemoteId = savedInstanceState.getLong("extra_activity_definition_remote_id");
        boolean readOnly = savedInstanceState.getBoolean("extra_read_only");
        boolean weightsEditable = savedInstanceState.getBoolean("weights_editable");

        getIntent().putExtra("extra_activity_local_id", activityLocalId);
        getIntent().putExtra("extra_activity_definition_remote_id", activityDefinitionRemoteId);
        getIntent().putExtra("extra_read_only", readOnly);
        getIntent().putExtra("weights_editable", weightsEditable);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current intent values under the same keys the intent uses, which
        // onRestoreInstanceState reads back.
        outState.putLong("extra_activity_local_id", getActivityLocalId());
        outState.putLong("extra_activity_definition_remote_id", getActivityDefinitionRemoteId());
        outState.putBoolean("extra_read_only", isReadOnly());
        outState.putBoolean("weights_editable", areWeightsEditable());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing unsubscribes the load and any pending update, so their main-thread callbacks no
        // longer reach this view after destruction.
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
        // Runs again after each supportInvalidateOptionsMenu call from showInstructionsMenu or
        // hideInstructionsMenu, so the item's visibility follows instructionsVisible.
        menu.findItem(R.id.menu_item_instructions).setVisible(instructionsVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        if (item.getItemId() == R.id.menu_item_instructions) {
            ActivityDetailPresenter presenter = this.presenter;
            // The muscle groups come from the definition's components. When hasDescription() is
            // true, the dialog adds the session note as a subtitle; otherwise it shows the groups
            // alone.
            List<ActivityMuscleGroup> muscleGroups = presenter.loader.activityDetail.definition.components;
            if (presenter.loader.activityDetail.hasDescription()) {
                String description = presenter.loader.activityDetail.session.note;
                presenter.view.showInstructionsWithSubtitle(muscleGroups, description);
            } else {
                presenter.view.showInstructions(muscleGroups);
            }
        } else {
            // Any other item is passed to the base class, and its answer is returned.
            consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish(), so it applies to this closing
        // transition.
        overridePendingTransition(R.anim.push_in_from_background_right,
                R.anim.push_out_to_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 9 carries an updated session as JSON under extra_activity_info_json. A
            // null data intent ends the case with nothing changed.
            case 9:
                if (data == null) {
                    break;
                }
                ActivityDetailPresenter presenter = this.presenter;
                String activityJson = data.getStringExtra("extra_activity_info_json");
                // Gson returns null when the extra is absent, which also leaves the stored session
                // untouched.
                WorkoutSession updatedActivity = new Gson().fromJson(activityJson, WorkoutSession.class);
                if (updatedActivity == null) {
                    break;
                }
                // The stored session is replaced first, so the instructions item reads the updated
                // definition and note from now on.
                presenter.loader.activityDetail = updatedActivity;

                final WorkoutSession workoutSession = updatedActivity;
                final rx.Subscription subscription =
                        ActivityInstanceRepository.updateActivityInstance(updatedActivity.session)
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.functions.Action1<Object>() {
                                    // This runs on the main thread because of observeOn. The
                                    // Handler created inside therefore binds to the main looper,
                                    // and the publish 200 ms later also runs there. One publish is
                                    // scheduled for each emission of the update.
                                    @Override
                                    public final void call(Object __) {
                                        // Publish the updated activity after a short delay.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public final void run() {
                                                // Publishes the session captured from the result,
                                                // not whatever the loader holds when the delay ends.
                                                ActivityStrengthEvents.publishActivity(workoutSession);
                                            }
                                        }, 200);
                                    }
                                }, new ErrorAction());
                // Added so that onDestroy's clear also drops a pending update result.
                presenter.subscriptions.add(subscription);
                break;
            default:
                // Other request codes are passed to the base class unchanged.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void setActionBarTitle(String title) {
        // Relies on the setSupportActionBar call made in onCreate.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void showInstructionsMenu() {
        // Changing the flag alone does not redraw the menu; invalidating makes Android call
        // onPrepareOptionsMenu again.
        instructionsVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void hideInstructionsMenu() {
        instructionsVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showInstructionsWithSubtitle(List<ActivityMuscleGroup> muscleGroups,
                                                   String subtitle) {
        instructionsDialog.createActivityInstructionsAndNoteDialog(
                muscleGroups, subtitle).show();
    }

    @Override
    public final void showInstructions(List<ActivityMuscleGroup> muscleGroups) {
        instructionsDialog.createActivityInstructionsDialog(muscleGroups).show();
    }

    @Override
    public final long getActivityLocalId() {
        // Returns -1 when the extra is missing, for example when the intent was not built by
        // newIntent.
        return getIntent().getLongExtra("extra_activity_local_id", -1);
    }

    @Override
    public final long getActivityDefinitionRemoteId() {
        return getIntent().getLongExtra("extra_activity_definition_remote_id", -1);
    }

    private boolean isReadOnly() {
        // Falls back to true when absent, which is also the value newIntent sets.
        return getIntent().getBooleanExtra("extra_read_only", true);
    }

    private boolean areWeightsEditable() {
        // Falls back to true when absent, while newIntent always sets false.
        return getIntent().getBooleanExtra("weights_editable", true);
    }
}
