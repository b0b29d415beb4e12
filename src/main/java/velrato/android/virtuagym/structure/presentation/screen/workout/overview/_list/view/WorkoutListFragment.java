/*
 * Serves as the shared base for the workout list screens, where subclasses supply the presenter
 * and the adapter. onCreateView inflates and binds the layout, injects, routes adapter clicks to
 * the presenter and installs a vertical list; onViewCreated then attaches this view to the
 * presenter. The presenter subscribes in onResume and its subscriptions end in onPause. Data comes
 * back through setItems, showNoContent and scrollListToTop.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutListPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import java.util.List;

public abstract class WorkoutListFragment extends Fragment {
    @InjectView(R.id.list) public RecyclerView mRecyclerView;
    @InjectView(R.id.no_content) public NoContentView mNoContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_workout_list, container, false);
        ButterKnife.inject(this, root);
        // getAdapter and getPresenter are used from here on, so subclasses must have their own
        // fields injected already; both subclasses do this in onCreate, which runs before
        // onCreateView.
        VirtuagymComponents.createPresentationComponent(getActivity()).injectWorkoutListFragment(this);

        getAdapter().listener = new WorkoutListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(WorkoutListItem item) {
                getPresenter().onItemClicked(item);
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(getAdapter());

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with subscribe in onResume, so the presenter's subscriptions are live only while
        // the fragment is resumed.
        getPresenter().subscriptions.unsubscribe();
    }

    public final void showNoContent(int resid) {
        mNoContent.setText(resid);
    }

    public final void setItems(List<WorkoutListItem> items) {
        WorkoutListAdapter adapter = getAdapter();
        // The given list becomes the adapter's list by reference, and notifyDataSetChanged rebinds
        // every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    /**
     * DeleteConfirmationCallback reads this to open the become-pro screen.
     */
    public Navigator navigator;

    public final void scrollListToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    protected abstract WorkoutListPresenter getPresenter();

    protected abstract WorkoutListAdapter getAdapter();

    public final DateTime getSelectedDate() {
        // Expects arguments to be set, as both newInstance methods do. If the extra is missing,
        // the current time is used, and atTime(0, 0, 0) sets the time of day to 0:00:00.
        return DateTime.ofMillis(getArguments().getLong("extra_selected_date", System.currentTimeMillis())).atTime(0, 0, 0);
    }
}
