/*
 * RecyclerView holder for the rank-type filter row. Its constructor binds the spinner from the
 * item view through ButterKnife, so mSpinner is ready as soon as the holder exists.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeRankTypeViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.challenge_ranks)
    AppCompatSpinner mSpinner;

    public ChallengeRankTypeViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }
}
