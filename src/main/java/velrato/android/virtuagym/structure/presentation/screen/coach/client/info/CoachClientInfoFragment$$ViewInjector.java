/*
 * Binds the four views of CoachClientInfoFragment from its inflated layout: inject() looks each
 * one up by id and casts it into the matching field, and reset() clears the same fields again.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.intake.view.IntakeCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.info.medical.view.MedicalCard;

public class CoachClientInfoFragment$$ViewInjector<T extends CoachClientInfoFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when the id is absent from the source, and castView fails when the view
   * is not of the field's type, so a layout change surfaces here with the field name in the
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.medical_card, "field 'mMedicalCard'");
    target.mMedicalCard = (MedicalCard) finder.castView(view, R.id.medical_card, "field 'mMedicalCard'");
    view = finder.findRequiredView(source, R.id.intake_card, "field 'mIntakeCard'");
    target.mIntakeCard = (IntakeCard) finder.castView(view, R.id.intake_card, "field 'mIntakeCard'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = (NestedScrollView) finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (BrandAwareSwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  /**
   * Drops the view references so the fragment no longer holds views that have been torn down;
   * fields are null again until the next inject().
   */
  @Override public void reset(T target) {
    target.mMedicalCard = null;
    target.mIntakeCard = null;
    target.mScrollView = null;
    target.mSwipeRefresh = null;
  }
}
