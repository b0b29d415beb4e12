/*
 * ButterKnife binder for ChallengeRankTypeViewHolder. It looks up the required challenge_ranks
 * view into mSpinner and clears the field again on reset.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeRankTypeViewHolder$$ViewInjector<T extends ChallengeRankTypeViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mSpinner = finder.castView(finder.findRequiredView(source, R.id.challenge_ranks, "field 'mSpinner'"), R.id.challenge_ranks, "field 'mSpinner'");
    }

    @Override public void reset(T target) {
        target.mSpinner = null;
    }
}
