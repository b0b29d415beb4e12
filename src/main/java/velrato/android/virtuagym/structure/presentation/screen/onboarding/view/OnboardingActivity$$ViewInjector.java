/*
 * Binds the onboarding activity's seven view fields to their layout ids and unbinds them. inject
 * looks up each id as a required view and casts it to the field's type. reset sets every one of
 * those fields back to null, so the activity no longer holds those view references.
 */
package velrato.android.virtuagym.structure.presentation.screen.onboarding.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class OnboardingActivity$$ViewInjector<T extends OnboardingActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // layout must contain every one of these ids.
        target.mRoot = (View) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
        // castView takes its target type from the field being assigned; a view of the wrong class
        // fails with the same field description.
        target.mFab = finder.castView((View) finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'");
        target.mOnboardingInstructionText = finder.castView((View) finder.findRequiredView(source, R.id.onboarding_instruction, "field 'mOnboardingInstructionText'"), R.id.onboarding_instruction, "field 'mOnboardingInstructionText'");
        target.mWelcomeText = finder.castView((View) finder.findRequiredView(source, R.id.welcome, "field 'mWelcomeText'"), R.id.welcome, "field 'mWelcomeText'");
        target.mClubLogo = finder.castView((View) finder.findRequiredView(source, R.id.club_logo, "field 'mClubLogo'"), R.id.club_logo, "field 'mClubLogo'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
        target.mOnboardingBreadcrumbView = finder.castView((View) finder.findRequiredView(source, R.id.breadcrumbs, "field 'mOnboardingBreadcrumbView'"), R.id.breadcrumbs, "field 'mOnboardingBreadcrumbView'");
    }

    @Override public void reset(T target) {
        target.mRoot = null;
        target.mFab = null;
        target.mOnboardingInstructionText = null;
        target.mWelcomeText = null;
        target.mClubLogo = null;
        target.mViewPager = null;
        target.mOnboardingBreadcrumbView = null;
    }
}
