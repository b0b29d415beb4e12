/*
 * Binds the five view fields of ActivityStrengthDataView to children of a source view, found by
 * resource id, and clears them again. inject looks up each required view through ButterKnife,
 * which fails with the quoted field description when an id is missing, then casts it to the
 * field's declared type. reset nulls the same five fields. inject can only succeed after the
 * widget layout has been inflated into the source.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.UnitTextView;

public class ActivityStrengthDataView$$ViewInjector<T extends ActivityStrengthDataView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // mMainSet is declared as a plain View, so it is assigned without the castView step used
        // for the typed fields below.
        target.mMainSet = (View) finder.findRequiredView(source, R.id.main_stat_holder, "field 'mMainSet'");
        target.mMainSetTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.main_stat_title, "field 'mMainSetTitle'"), R.id.main_stat_title, "field 'mMainSetTitle'");
        target.mMainSetValue = (UnitTextView) finder.castView((View) finder.findRequiredView(source, R.id.main_stat_value, "field 'mMainSetValue'"), R.id.main_stat_value, "field 'mMainSetValue'");
        target.mSetsContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sets_container, "field 'mSetsContainer'"), R.id.sets_container, "field 'mSetsContainer'");
        target.mStrengthSets = (StrengthSetContainerView) finder.castView((View) finder.findRequiredView(source, R.id.sets, "field 'mStrengthSets'"), R.id.sets, "field 'mStrengthSets'");
    }

    /**
     * Sets every field that inject filled back to null, so the target holds no view references
     * after this call.
     */
    @Override public void reset(T target) {
        target.mMainSet = null;
        target.mMainSetTitle = null;
        target.mMainSetValue = null;
        target.mSetsContainer = null;
        target.mStrengthSets = null;
    }
}
