/*
 * Shows one custom workout plan for a chosen date: a collapsing toolbar with a cover image, a list
 * of the plan's activities, and a floating menu for scheduling it. The plan id and the date travel
 * in the intent; the getters read them from there, and the saved-state hooks keep the intent in
 * step. onCreate binds the views, builds the list adapter and obtains its dependencies through
 * Dagger, then hands itself to the presenter by setting the presenter's view fields directly. Menu
 * actions and dialog buttons start Rx work on the presenter's loaded result and add each
 * Subscription to presenter.subscriptions, which onPause clears.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WeeklyScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.PlanDefinitionAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.NavigateUpAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.TooltipAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.AddWorkoutAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.AddWorkoutWithItemAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter.WorkoutDetailPresenter.SyncAction;
import velrato.android.common.structure.presentation.color.ColorUtils;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.dialog.schedule.ScheduleWorkoutDialog;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class WorkoutDetailActivity extends BaseActivity implements WorkoutDetailView, ActivityListItemViewHolder.ItemClickListener, LinkedListItemViewHolder.LinkedItemClickListener<WorkoutActivityItem, ActivityItemGroup<? extends WorkoutActivityItem>>, TooltipManager.TooltipProvider {

    /**
     * Both the intent and the saved Bundle use these same keys, so onRestoreInstanceState can copy
     * values straight across.
     */
    private static final String EXTRA_PLAN_ID = "extra_plan_definition_local_id";
    private static final String EXTRA_SELECTED_DATE = "extra_selected_date";

    /**
     * Set by WorkoutDetailActivityMembersInjector during the component injection in onCreate, and
     * null until then, like imageLoader and dialogFactory.
     */
    WorkoutDetailPresenter presenter;

    ImageLoader imageLoader;

    DialogFactory dialogFactory;

    /**
     * Builds the launch intent with the plan's local id as a long extra and the date as epoch
     * milliseconds; getWorkoutId and getWorkout read these back.
     */
    public static Intent createIntent(Context context, long workoutId, DateTime workoutDate) {
        Logger.logSanitized("WorkoutDetail");
        Logger.logSanitized(workoutDate.toDate().toString());
        Intent i = new Intent(context, WorkoutDetailActivity.class);
        i.putExtra(EXTRA_PLAN_ID, workoutId);
        i.putExtra(EXTRA_SELECTED_DATE, workoutDate.getMillis());
        return i;
    }

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    @InjectView(R.id.cover_image)
    ImageView mCoverImage;

    @InjectView(R.id.list)
    RecyclerView mActivityList;

    @InjectView(R.id.fab_menu)
    FloatingActionMenu mFabMenu;

    /**
     * Created in onCreate with this activity as the linked-item click listener; showItems replaces
     * its contents.
     */
    private WorkoutDetailAdapter adapter;

    /**
     * These three flags are read by onPrepareOptionsMenu. They all start false, so the edit, copy
     * and delete items stay hidden until showLoading, hideLoading and showEmptyState switch them
     * on, and nothing here sets them back to false.
     */
    private boolean editVisible = false;
    private boolean copyVisible = false;
    private boolean deleteVisible = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detail);

        // The views must be bound before initToolbar and the collapsing-toolbar setup below,
        // because those steps use the injected fields.
        ButterKnife.inject(this);
        initToolbar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setStatusBarColorBasedOnPrimaryColor(mToolbar);

        mCollapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
        mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // The title stays empty until showTitle supplies it.
        mCollapsingToolbarLayout.setTitle("");

        mActivityList.setLayoutManager(new LinearLayoutManager(this));
        ActivityListItemViewHolderBuilder builder = new ActivityListItemViewHolderBuilder().setItemClickListener(this);
        adapter = new WorkoutDetailAdapter(builder, this);
        mActivityList.setAdapter(adapter);

        mFabMenu.setIconAnimated(false);
        mFabMenu.setOnMenuButtonClickListener(new FabMenuClickListener(this));

        // Injection must come before the next lines, which dereference presenter; before this
        // call, presenter, imageLoader and dialogFactory are null.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        presenter.view = this;
        presenter.tooltipView = this;
        // The status bar scrim is the primary color darkened like BaseActivity's status bar.
        presenter.view.showDayNumber(ColorUtils.darken(presenter.sessionManager.getColor(), 80));
        // The content scrim uses the session colour unchanged, while the status bar scrim above
        // uses it darkened by 80.
        presenter.view.showDuration(presenter.sessionManager.getColor());
        // Success goes to TooltipAction and errors go to presenter.errorAction. The raw Action1
        // casts let these presenter types be passed as subscribers.
        Subscription subscription = presenter.createLoadObservable().subscribe((rx.functions.Action1) new TooltipAction(presenter), (rx.functions.Action1) presenter.errorAction);
        // Registered with the presenter, so the first onPause unsubscribes it if the load has not
        // finished by then.
        presenter.subscriptions.add(subscription);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        long timestamp = savedInstanceState.getLong(EXTRA_SELECTED_DATE);
        long planDefinitionId = savedInstanceState.getLong(EXTRA_PLAN_ID);

        // The getters read from the intent, so the saved values are put back there
        getIntent().putExtra(EXTRA_SELECTED_DATE, timestamp);
        getIntent().putExtra(EXTRA_PLAN_ID, planDefinitionId);

        // The base call runs after the intent is updated, so anything it restores already sees the
        // saved id and date.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadWorkout();
        // Each resume adds a new sync-finished listener to presenter.subscriptions, and onPause
        // clears it, so listeners do not pile up across resume and pause cycles.
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished((SyncResultListener) new SyncAction(presenter)));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the values the getters return now. If the date extra is missing, the time of
        // saving is stored rather than leaving the date absent.
        outState.putLong(EXTRA_SELECTED_DATE, getWorkout().getMillis());
        outState.putLong(EXTRA_PLAN_ID, getWorkoutId());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes every tracked Rx job, including any load, copy, delete or schedule work
        // started from this screen that is still running.
        presenter.subscriptions.clear();
        // The tooltip presenter is reset on every pause, together with the subscriptions.
        presenter.tooltipPresenter.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the view injector's reset after the activity is
        // destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_workout_details_custom, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each supportInvalidateOptionsMenu. All three ids must exist in the inflated
        // menu, because findItem's result is used without a check.
        menu.findItem(R.id.menu_edit).setVisible(editVisible);
        menu.findItem(R.id.menu_copy).setVisible(copyVisible);
        menu.findItem(R.id.menu_delete).setVisible(deleteVisible);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the slide-out animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showLoading() {
        // Sets the edit flag and rebuilds the menu, so onPrepareOptionsMenu shows the edit item.
        editVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void hideLoading() {
        // Sets the copy flag and rebuilds the menu, so the copy item appears.
        copyVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public final void showEmptyState() {
        // Sets the delete flag and rebuilds the menu, so the delete item appears.
        deleteVisible = true;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_edit: {
                // Uses the plan loaded by the presenter. presenter.result must already be set,
                // since it is dereferenced without a check.
                long planDefinitionLocalId = presenter.result.planDefinition.id;
                presenter.navigator.openWorkoutEditor(planDefinitionLocalId, presenter.view.getWorkout());
                return true;
            }

            case R.id.menu_copy: {
                // The copy runs WorkoutScheduleAction on the loaded plan inside a Single. Its
                // result goes to PlanDefinitionAction and failures go to presenter.errorAction.
                rx.functions.Action1 onCopied = (rx.functions.Action1) new PlanDefinitionAction<>(presenter);
                WorkoutScheduleLoader planCopier = new WorkoutScheduleLoader();
                Subscription subscription = ExtensionsKt.applySchedulers(Single.create(planCopier.new WorkoutScheduleAction(presenter.result.planDefinition)))
                        .subscribe(onCopied, (rx.functions.Action1) presenter.errorAction);
                presenter.subscriptions.add(subscription);
                return true;
            }

            case R.id.menu_delete:
                // The delete item opens the confirmation dialog built in onEditClicked.
                presenter.view.onEditClicked();
                return true;

            default:
                // Any other id, such as the up button, is handled by BaseActivity.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final long getWorkoutId() {
        // Returns 0 when the extra is missing, for example with an intent not built by
        // createIntent.
        return getIntent().getLongExtra(EXTRA_PLAN_ID, 0L);
    }

    @Override
    public final DateTime getWorkout() {
        // Falls back to the current time when no date extra is present, so separate calls can then
        // return different instants.
        return DateTime.ofMillis(getIntent().getLongExtra(EXTRA_SELECTED_DATE, System.currentTimeMillis()));
    }

    @Override
    public final void onItemClicked(ActivityListItem item) {
        presenter.onItemClicked((WorkoutActivityItem) item);
    }

    @Override
    public final void onItemClicked(ActivityItemGroup<? extends WorkoutActivityItem> item, int position) {
        // Resolves the tapped row inside a linked group. position indexes group.activities and
        // must be less than its size.
        presenter.onItemClicked(item.activities.get(position));
    }

    @Override
    public final void showDayNumber(int color) {
        // Colours the collapsing toolbar's status bar scrim; onCreate passes the session colour
        // darkened by 80.
        mCollapsingToolbarLayout.setStatusBarScrimColor(color);
    }

    @Override
    public final void showDuration(int color) {
        // Colours the collapsing toolbar's content scrim, which shows when the toolbar is
        // collapsed.
        mCollapsingToolbarLayout.setContentScrimColor(color);
    }

    @Override
    public final void showItems(List<SortableItem> items) {
        adapter.setItems(items);
    }

    @Override
    public final void showTitle(String title) {
        mCollapsingToolbarLayout.setTitle(title);
    }

    @Override
    public final void showDescription(String imageUrl) {
        String planThumbUrl = imageUrl;

        // The same default thumbnail is shown while the image loads and when the URL fails to
        // load; the image is center-cropped into the cover view.
        imageLoader.load(planThumbUrl).centerCrop().placeholder(R.drawable.img_workoutplan_default_thumb).errorResource(R.drawable.img_workoutplan_default_thumb).into(mCoverImage);
    }

    @Override
    public final void onEditClicked() {
        // Shows a confirm-delete dialog; only its OK button deletes the plan.
        MessageDialog dialog = dialogFactory.createMessageDialog(R.string.dialog_workout_confirm_delete_title, R.string.dialog_workout_confirm_delete_message);
        dialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                WorkoutDetailPresenter detailPresenter = WorkoutDetailActivity.this.presenter;
                // Deletes the loaded plan definition and runs NavigateUpAction on success. The
                // dialog is dismissed at once, without waiting for the delete to finish.
                Subscription subscription = ExtensionsKt.applySchedulers(TrainingPlanDb.deletePlan(detailPresenter.result.planDefinition))
                        .subscribe((rx.functions.Action1) new NavigateUpAction(detailPresenter), (rx.functions.Action1) detailPresenter.errorAction);
                detailPresenter.subscriptions.add(subscription);
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                // cancel also notifies any cancel listener set on the dialog before dismissing it.
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public final void onDeleteClicked() {
        // Opens the floating menu with animation; FabMenuClickListener reaches this method for
        // plans without multiple rounds.
        mFabMenu.open(true);
    }

    @Override
    public final void onStartClicked() {
        Toast.makeText(this, R.string.workout_available_custom_plan, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showEditor() {
        // Closes the floating menu with animation; both schedule items call this before starting
        // their work.
        mFabMenu.close(true);
    }

    @Override
    public final void closeScreen() {
        // Only makes the floating menu visible; it does not finish the activity.
        mFabMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showSummary(final String title, final int multiplier, final int occurrence) {
        // The dialog gets this screen's date and plan id, plus the title, multiplier and
        // occurrence passed in.
        final ScheduleWorkoutDialog dialog = ScheduleWorkoutDialog.newInstance(getWorkout(), getWorkoutId(), title, multiplier, occurrence);
        dialog.positiveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                WorkoutDetailPresenter detailPresenter = WorkoutDetailActivity.this.presenter;
                // These values are read when the button is pressed, so they reflect what the user
                // chose in the dialog rather than the initial arguments.
                DateTime startDate = dialog.startDate;
                DateTime endDate = dialog.endDate;
                Set<Integer> selectedDays = dialog.selectedDays;

                // startDate goes to AddWorkoutWithItemAction as well as to the scheduler below.
                AddWorkoutWithItemAction onScheduled = new AddWorkoutWithItemAction(detailPresenter, startDate);
                WeeklyScheduleLoader scheduleLoader = new WeeklyScheduleLoader();
                Subscription subscription = scheduleLoader.scheduleWorkout(detailPresenter.result.planDefinition, startDate, endDate, selectedDays)
                        .subscribe((rx.functions.Action1) onScheduled, (rx.functions.Action1) detailPresenter.errorAction);
                detailPresenter.subscriptions.add(subscription);
            }
        };
        // Allowing state loss lets the dialog still be shown if this runs after the activity's
        // state has been saved.
        ScheduleWorkoutDialog.showAllowingStateLoss(getSupportFragmentManager(), dialog);
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {
        ArrayList<TooltipState> tooltipStates = new ArrayList<>();
        // The key matches the one FabMenuClickListener dismisses, and the tooltip points at the
        // floating menu's icon from above.
        tooltipStates.add(new TooltipState(
                "workout_detail_fab",
                getResources().getString(R.string.tooltip_workout_details_fab),
                mFabMenu.getMenuIconView(),
                TooltipView.TooltipGravity.TOP,
                true));
        return tooltipStates;
    }

    @OnClick(R.id.menu_item_workout_schedule_repeated)
    public void onFabItemRepeatedClicked() {
        // presenter.view is this activity, so this closes the floating menu before the presenter
        // shows the workout info.
        presenter.view.showEditor();
        presenter.showWorkoutInfo();
    }

    @OnClick(R.id.menu_item_workout_schedule_once)
    public void onFabItemOnceClicked() {
        showEditor();
        WorkoutDetailPresenter detailPresenter = presenter;
        detailPresenter.view.showEditor();
        AddWorkoutAction onAdded = new AddWorkoutAction(detailPresenter);
        WorkoutPlanLoader planLoader = new WorkoutPlanLoader();
        PlanDefinition planDefinition = detailPresenter.result.planDefinition;
        DateTime date = detailPresenter.view.getWorkout();
        // The plan and the date are read once, before the chain starts, from the presenter's
        // loaded result and from the intent.
        Long planDefinitionLocalId = planDefinition.id;
        // Finds the plan's days, lays their activities out from the selected date, then stores
        // them through DeleteActivityInstancesFunction. The work runs on Schedulers.io().
        Subscription subscription = planLoader.workoutDao.getDayIds(planDefinitionLocalId)
                .flatMap(planLoader.new WorkoutDayMapper(planDefinition, date))
                .flatMap(new DeleteActivityInstancesFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((rx.functions.Action1) onAdded, (rx.functions.Action1) detailPresenter.errorAction);
        // Tracked so that onPause unsubscribes the chain if it is still running.
        detailPresenter.subscriptions.add(subscription);
    }

    /**
     * Handles taps on the floating menu's main button and holds the activity so it can reach its
     * presenter.
     */
    static final class FabMenuClickListener implements View.OnClickListener {
        final WorkoutDetailActivity activity;

        FabMenuClickListener(WorkoutDetailActivity workoutDetailActivity) {
            this.activity = workoutDetailActivity;
        }

        @Override
        public final void onClick(View view) {
            WorkoutDetailPresenter workoutDetailPresenter = this.activity.presenter;
            // The tooltip is dismissed on every tap, before the branch below.
            workoutDetailPresenter.tooltipPresenter.dismiss("workout_detail_fab");
            // A plan with multiple rounds shows the workout info. Otherwise onDeleteClicked runs:
            // for example, with hasMultipleRounds false, it calls mFabMenu.open(true).
            if (workoutDetailPresenter.result.hasMultipleRounds) {
                workoutDetailPresenter.showWorkoutInfo();
                return;
            }
            workoutDetailPresenter.view.onDeleteClicked();
        }
    }
}
