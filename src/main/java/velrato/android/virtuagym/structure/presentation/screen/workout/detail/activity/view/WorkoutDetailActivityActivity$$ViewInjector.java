/*
 * Binds the three views WorkoutDetailActivityActivity declares with @InjectView: inject looks each
 * one up by id in the source, casts it to the field's type and assigns it, and reset clears the
 * fields again.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutDetailActivityActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailActivityActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails with an error naming the field when the layout lacks the id, so
		// the activity's layout must contain toolbar, tablayout and pager.
		target.mToolbar = ((velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
		target.mTabLayout = ((velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout) finder.castView(finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'"));
		target.mViewPager = ((android.support.v4.view.ViewPager) finder.castView(finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'"));
	}

	@Override
	public void reset(T target) {
		target.mToolbar = null;
		target.mTabLayout = null;
		target.mViewPager = null;
	}
}
