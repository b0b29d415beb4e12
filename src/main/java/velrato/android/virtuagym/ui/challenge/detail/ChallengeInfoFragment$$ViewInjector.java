/*
 * ButterKnife binder for ChallengeInfoFragment. inject finds the description and summary views in
 * the source and casts them into the fragment's fields, failing with the quoted field name if a
 * required view is absent. reset clears both fields, so the fragment no longer refers to the
 * views.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeInfoFragment$$ViewInjector<T extends ChallengeInfoFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mDescriptionTextView = finder.castView(finder.findRequiredView(source, R.id.description, "field 'mDescriptionTextView'"), R.id.description, "field 'mDescriptionTextView'");
        target.mSummaryTextView = finder.castView(finder.findRequiredView(source, R.id.summary, "field 'mSummaryTextView'"), R.id.summary, "field 'mSummaryTextView'");
    }

    @Override public void reset(T target) {
        target.mDescriptionTextView = null;
        target.mSummaryTextView = null;
    }
}
