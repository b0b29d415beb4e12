/*
 * Shows one workout activity in three tabs (player, statistics, muscle groups) and loads its
 * details for the options menu's instructions dialog. The activity's ids and selected date travel
 * in the intent extras, which createIntent writes, the getters read and the save and restore hooks
 * round-trip. onCreate inflates and binds the views, gets the presenter and dialog factory from
 * injection, builds the pager, then subscribes a load whose result ActivityDetailHolder keeps and
 * ShowActivityAction receives on the main thread. The instructions item's visibility follows
 * instructionsMenuVisible, toggled through the WorkoutDetailView methods, and onDestroy cancels
 * the load.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import velrato.android.virtuagym.ui.activitystatistics.ActivityStatistics;
import velrato.android.virtuagym.ui.musclegroups.ActivityMuscleGroups;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WorkoutDetailActivityActivity extends BaseActivity implements WorkoutDetailView {
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.tablayout) BrandAwareTabLayout mTabLayout;
    @InjectView(R.id.pager) ViewPager mViewPager;

    ActivityDetailPresenter presenter;
    DialogFactory instructionsDialog;

    /**
     * Read by onPrepareOptionsMenu; it starts false, so the instructions item stays hidden until
     * showInstructionsMenu is called.
     */
    private boolean instructionsMenuVisible = false;

    /**
     * The extra keys written here must match those read by the getters and by the save and restore
     * hooks; selectedDate is stored as epoch milliseconds, so a null date throws here.
     */
    @NonNull
    public static Intent createIntent(Context context, long activityLocalId, long activityDefinitionId, DateTime selectedDate) {
        Logger.logSanitized("ActivityDetail");
        Logger.logSanitized(String.valueOf(activityLocalId));
        Logger.logSanitized(String.valueOf(activityDefinitionId));
        Intent intent = new Intent(context, WorkoutDetailActivityActivity.class);
        intent.putExtra("extra_activity_local_id", activityLocalId);
        intent.putExtra("extra_activity_definition_remote_id", activityDefinitionId);
        intent.putExtra("extra_selected_date", selectedDate.getMillis());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_activity_detail);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.inject(this);

        // Fills presenter and instructionsDialog; every later line that touches the presenter
        // depends on this having run.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        initToolbar(mToolbar);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab order sets the page indexes: player 0, statistics 1, muscle groups 2.
        adapter.addFragment(getString(R.string.activity_tab_player), WorkoutDetailActivityPageFragment.newInstance(getActivityLocalId(), getSelectedDate()));
        adapter.addFragment(getString(R.string.activity_tab_statistics), ActivityStatistics.newInstance(getActivityDefinitionId(), getActivityLocalId()));
        adapter.addFragment(getString(R.string.activity_tab_musclegroups), ActivityMuscleGroups.newInstance(getActivityDefinitionId()));

        // With three pages and a limit of 2, every page lies within two of the current one, so all
        // three fragments stay alive while swiping.
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.setAdapter(adapter);
        // Comes after setAdapter so the tab layout can take its tabs from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);

        // Attach this view to the presenter and load the activity detail
        presenter.view = this;
        // Logs the preview screen event once per onCreate, so again after each recreation.
        presenter.tracker.logEvent(new NamedObjectEvent(ScreenEvent.ACTIVITY_PREVIEW));
        // Read back through the view just attached; both ids are -1 when the intent lacks them.
        long activityLocalId = presenter.view.getActivityLocalId();
        long activityDefinitionId = presenter.view.getActivityDefinitionId();
        ActivityDetailHolder holder = presenter.holder;
        // The map step stores each emitted detail in the holder before it reaches
        // ShowActivityAction, which runs on the main thread because of observeOn; errors go to
        // ErrorAction instead.
        Subscription subscription = holder.repository.loadWorkout(activityLocalId, activityDefinitionId)
                .map(holder.new ActivityModelCapture())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityDetailPresenter.ShowActivityAction(presenter), new ErrorAction());
        // Registered so that onDestroy can cancel the load.
        presenter.subscriptionHandler.add(subscription);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        // Copies the saved values back into the intent, because every getter reads the intent
        // rather than the bundle.
        long activityLocalId = bundle.getLong("extra_activity_local_id");
        long activityDefinitionId = bundle.getLong("extra_activity_definition_remote_id");
        long selectedDate = bundle.getLong("extra_selected_date");

        getIntent().putExtra("extra_activity_local_id", activityLocalId);
        getIntent().putExtra("extra_activity_definition_remote_id", activityDefinitionId);
        getIntent().putExtra("extra_selected_date", selectedDate);

        super.onRestoreInstanceState(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Saves under the same keys the intent uses, so onRestoreInstanceState can copy them
        // straight back.
        bundle.putLong("extra_activity_local_id", getActivityLocalId());
        bundle.putLong("extra_activity_definition_remote_id", getActivityDefinitionId());
        bundle.putLong("extra_selected_date", getSelectedDate().getMillis());

        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        // onResume does not subscribe again, so the load is released with the screen rather than
        // on pause.
        presenter.subscriptionHandler.unsubscribe();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_detail, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each supportInvalidateOptionsMenu, which is how the show and hide
        // methods take effect.
        menu.findItem(R.id.menu_item_instructions).setVisible(instructionsMenuVisible);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_instructions) {
            // Reads the detail captured by ActivityModelCapture, so it expects the load from
            // onCreate to have emitted; before that activityDetail is null.
            List<ActivityMuscleGroup> instructions = presenter.holder.activityDetail.definition.components;
            // With a note, the dialog uses the note as its title; otherwise only the instructions
            // list is shown.
            if (presenter.holder.activityDetail.hasNote()) {
                presenter.view.showInstructionsWithTitle(instructions, presenter.holder.activityDetail.session.note);
            } else {
                presenter.view.showInstructions(instructions);
            }
            // Returning true marks the item as handled, so the base class does not process it.
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this closing animation replaces the default transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public final void showInstructionsMenu() {
        instructionsMenuVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void hideInstructionsMenu() {
        instructionsMenuVisible = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showInstructionsWithTitle(List<ActivityMuscleGroup> instructions, String title) {
        instructionsDialog.createActivityInstructionsAndNoteDialog(instructions, title).show();
    }

    @Override
    public final void showInstructions(List<ActivityMuscleGroup> instructions) {
        instructionsDialog.createActivityInstructionsDialog(instructions).show();
    }

    private DateTime getSelectedDate() {
        // Falls back to the current time when no date extra is present.
        return DateTime.ofMillis(getIntent().getLongExtra("extra_selected_date", System.currentTimeMillis()));
    }

    @Override
    public final long getActivityLocalId() {
        // Returns -1 when the extra is absent.
        return getIntent().getLongExtra("extra_activity_local_id", -1);
    }

    @Override
    public final long getActivityDefinitionId() {
        return getIntent().getLongExtra("extra_activity_definition_remote_id", -1);
    }
}
