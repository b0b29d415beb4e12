/*
 * Shows a challenge's description and summary in two text views bound by ButterKnife. The strings
 * are package-private fields read once in onCreateView, so they must be assigned before the view
 * is created in order to appear.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeInfoFragment extends Fragment {

    String description;

    @InjectView(R.id.summary)
    public TextView mSummaryTextView;
    String summary;

    @InjectView(R.id.description)
    public TextView mDescriptionTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_info, container, false);
        // Binding must come before the setText calls, because the view fields are null until then.
        ButterKnife.inject(this, view);

        mDescriptionTextView.setText(description);
        mSummaryTextView.setText(summary);

        return view;
    }
}
