/*
 * Shows a challenge's ranking in a RecyclerView and reloads it whenever another rank type is
 * picked. onCreateView sets up the list with a RankingAdapter and starts a ChallengeRankingTask
 * for the default in_progress ranking. The adapter's spinner calls onRankTypeSelected, which maps
 * the position to an API name and starts another task, and each task hands its result to
 * onRankingLoaded. The selected position is stored in the fragment and copied to the adapter only
 * when results arrive.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.db.ChallengeRankingInfo;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.tasks.ChallengeRankingTask;

import java.util.List;

public class ChallengeRankingFragment extends Fragment implements ChallengeRankingTask.RankingCallback, RankingAdapter.OnRankTypeSelectedListener {

    private RankingAdapter adapter;
    private int selectedRankType;

    @InjectView(R.id.list)
    RecyclerView mRecyclerView;

    /**
     * Read each time a task is created, so it must be set before the view is created.
     */
    int challengeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_challenge_ranking, container, false);
        ButterKnife.inject(this, view);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RankingAdapter(getActivity(), this);
        mRecyclerView.setAdapter(adapter);

        loadRanking("in_progress");

        return view;
    }

    private void loadRanking(String rankType) {
        new ChallengeRankingTask(this, challengeId, rankType).execute();
    }

    @Override
    public final void onRankTypeSelected(int rankType) {

        String apiString;
        // Spinner positions map to API names: 1 is ranking, 2 is buddies_progress and 3 is
        // buddies_finished. Position 0 and any other value fall back to in_progress.
        switch (rankType) {
            case 1:
                apiString = "ranking";
                break;
            case 2:
                apiString = "buddies_progress";
                break;
            case 3:
                apiString = "buddies_finished";
                break;
            default:
                apiString = "in_progress";
                break;
        }

        // Kept here and handed to the adapter only in onRankingLoaded, together with the matching
        // list.
        selectedRankType = rankType;
        loadRanking(apiString);
    }

    @Override
    public final void onRankingLoaded(List<ChallengeRankingInfo> rankedUsers) {
        // getActivity() returns null once the fragment is detached; results that arrive after that
        // are ignored.
        if (getActivity() != null) {
            adapter.rankType = selectedRankType;
            adapter.rankedUsers = rankedUsers;
            // A full refresh rebinds the spinner row with the new rankType and rebinds every user
            // row.
            adapter.notifyDataSetChanged();
        }
    }
}
