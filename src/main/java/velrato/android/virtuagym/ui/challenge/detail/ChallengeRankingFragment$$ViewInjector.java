/*
 * ButterKnife binder for ChallengeRankingFragment. It looks up the required list view into
 * mRecyclerView and sets the field to null on reset.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeRankingFragment$$ViewInjector<T extends ChallengeRankingFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'"), R.id.list, "field 'mRecyclerView'");
    }

    @Override public void reset(T target) {
        target.mRecyclerView = null;
    }
}
