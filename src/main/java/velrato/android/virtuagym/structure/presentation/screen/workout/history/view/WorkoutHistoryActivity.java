/*
 * Shows the workout history list or an empty-state message, and lets the user delete an entry or
 * start a new workout. onCreate binds views and injects the adapter, presenter and dialog factory.
 * It then routes the adapter's remove clicks to a confirmation dialog and hands itself to the
 * presenter as its view. Each onResume reloads the history, and each onPause clears the
 * presenter's subscriptions so results for a paused screen are dropped. A confirmed delete marks
 * the plan instance deleted, runs the repository's delete step and then reloads through
 * ReloadAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog.DialogListener;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutHistoryRepository;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.model.WorkoutSummary;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.ReloadAction;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter.WorkoutHistoryPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import rx.schedulers.Schedulers;

public class WorkoutHistoryActivity extends BaseActivity implements WorkoutHistoryView {
    WorkoutHistoryAdapter adapter;
    WorkoutHistoryPresenter presenter;
    DialogFactory dialogBuilder;

    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.no_content) NoContentView mNoContentView;
    @InjectView(R.id.list) RecyclerView mList;
    @InjectView(R.id.fab) FloatingActionButton mFab;

    /**
     * Callers start the screen with this intent; no extras are read.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, WorkoutHistoryActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_history);
        // Views are bound before injection and before mToolbar, mNoContentView or mList are used
        // below; injection must come before the adapter and presenter are touched further down.
        ButterKnife.inject(this);
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.activity_workout_history_title);
        setupToolbar(mToolbar);

        mNoContentView.hideImage();
        mNoContentView.setText(R.string.no_workouts_in_history);

        // Set before the list receives the adapter, so every bind can copy this listener into its
        // holder.
        adapter.removeListener = new WorkoutHistoryItemViewHolder.OnRemoveClickListener() {
            public final void onRemoveClicked(final WorkoutSummary workoutSummary) {
                showDeleteConfirmation(workoutSummary);
            }
        };

        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(this.adapter);
        // Must happen before onResume calls start(), because the presenter's success callback
        // writes straight to view.
        presenter.view = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen refreshes the list.
        presenter.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear() unsubscribes pending loads and deletes but keeps the container open for the next
        // onResume.
        presenter.subscriptions.clear();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showLoading() {
        // showLoading and hideLoading toggle the empty-state view, which the presenter shows when
        // the query returns no rows.
        mNoContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        mNoContentView.setVisibility(View.GONE);
    }

    @Override
    public final void showContent() {
        mList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideContent() {
        mList.setVisibility(View.GONE);
    }

    @Override
    public final void showHistory(List<WorkoutSummary> historyItems) {
        // The list reference is stored as given, and notifyDataSetChanged rebinds every visible
        // row.
        adapter.items = historyItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showDeleteConfirmation(final WorkoutSummary summary) {
        MessageDialog dialog = dialogBuilder.createMessageDialog(R.string.warning, R.string.workout_history_delete_plan_instance_warning);
        dialog.setListener(new DialogListener() {
            @Override
            public final void onOkClicked(final Dialog dialog) {
                WorkoutHistoryPresenter historyPresenter = WorkoutHistoryActivity.this.presenter;
                WorkoutHistoryRepository repository = historyPresenter.repository;
                Long localId = summary.localId;
                Long remoteId = summary.planInstanceId;
                // The local row is marked deleted first; DeletePlanInstanceFunc then receives the
                // repository and both ids of the summary.
                Single observable = PlanInstanceStore.markDeleted(localId)
                        .flatMap(new WorkoutHistoryRepository.DeletePlanInstanceFunc(repository, localId, remoteId))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // On success ReloadAction reruns the history query, which filters out deleted
                // rows; the subscription joins the presenter's set so onPause can cancel it.
                Subscription subscription = observable.subscribe(new ReloadAction(historyPresenter), new ErrorAction());
                historyPresenter.subscriptions.add(subscription);
                // The dialog closes at once while the delete continues in the background.
                dialog.cancel();
            }

            @Override
            public final void onCancelClicked(final Dialog dialog) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.fab) public void onFabClicked() {
        // Opens the workout overview for the current moment.
        presenter.navigator.openWorkoutOverview(DateTime.now());
    }
}
