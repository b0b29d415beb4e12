/*
 * Shows the user's own workout plans. onCreate injects presenter, adapter, accent color and dialog
 * factory and routes adapter clicks to the presenter. onCreateView inflates its own layout with an
 * add button and sets up the list without calling the base onCreateView. Tapping the button either
 * shows a become-pro message or creates a new personal plan and passes it to the presenter's
 * OpenEditorAction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.db.plan.operation.InsertPlanFunction;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor;
import velrato.android.common.structure.domain.model.plandefinition.PlanEditor$1;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPersonalListPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkoutListFragmentMine extends WorkoutListFragment {

    WorkoutPersonalListPresenter presenter;
    WorkoutListAdapter adapter;
    AccentColor accentColor;
    public DialogFactory dialogs;

    public static WorkoutListFragmentMine newInstance(long selectedDate) {
        Bundle arguments = new Bundle();
        arguments.putLong("extra_selected_date", selectedDate);

        WorkoutListFragmentMine fragment = new WorkoutListFragmentMine();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the adapter line below, because adapter and presenter stay null until
        // injected.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectWorkoutListFragmentMine(this);

        adapter.listener = new WorkoutListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(WorkoutListItem item) {
                presenter.onItemClicked(item);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding this layout also wires the add button to onAddButtonClicked through the
        // personal-list view injector.
        View root = inflater.inflate(R.layout.fragment_workout_list_mine, container, false);
        ButterKnife.inject(this, root);

        // The base onCreateView is not called, so its listener and list setup are repeated here
        // for the injected adapter.
        adapter.listener = new WorkoutListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(WorkoutListItem item) {
                presenter.onItemClicked(item);
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        return root;
    }

    @Override
    protected WorkoutListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected WorkoutListAdapter getAdapter() {
        return adapter;
    }

    @OnClick(R.id.button)
    public void onAddButtonClicked() {
        WorkoutPersonalListPresenter presenter = this.presenter;
        // Users without pro may only own a single personal plan
        if (!presenter.loader.session.isPro() && PersonalPlanLoader.countPersonalPlans() > 0) {
            // The dialog is built from the presenter's attached view, and the callback gets that
            // same view so OK can reach its navigator.
            WorkoutListFragmentMine view = presenter.view;
            MessageDialog dialog = view.dialogs.createMessageDialog(R.string.become_pro_become_pro,
                    R.string.workout_only_one_non_pro);
            // OK on this dialog opens the become-pro screen through DeleteConfirmationCallback;
            // Cancel only closes it.
            dialog.setListener(new DeleteConfirmationCallback(view));
            dialog.show();
        } else {
            // The new plan is saved (it needs a local id before the editor opens). The chain runs
            // with Schedulers.io() and AndroidSchedulers.mainThread(); errors go to ErrorAction.
            PlanEditor planEditor = presenter.loader.planEditor;
            // The value from getNextOrdinal is mapped through PlanEditor$1 and then passed to
            // InsertPlanFunction. OpenEditorAction gets what InsertPlanFunction emits, on the main
            // thread.
            planEditor.db.getNextOrdinal().map(new PlanEditor$1(planEditor)).flatMap(new InsertPlanFunction()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkoutPersonalListPresenter.OpenEditorAction(presenter), new ErrorAction());
        }
    }
}
