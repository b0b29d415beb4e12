/*
 * Binds the dashboard fragment's six view fields to views found by id in an inflated layout, and
 * unbinds them. ButterKnife.inject in the fragment's onCreateView reaches inject here. reset sets
 * the same fields back to null so the fragment no longer holds the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.dashboard.view;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view.CurrentWorkoutPlanCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.view.HistoryCard;
import velrato.android.virtuagym.structure.presentation.widget.card.progress.view.ProgressCard;

public class CoachClientDashboardFragment$$ViewInjector<T extends CoachClientDashboardFragment> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // Each field goes through findRequiredView, so a layout lacking the id makes inject throw;
    // castView then checks the view's type, and the quoted field name appears in either error
    // message.
    target.mHistoryCard = (HistoryCard) finder.castView((View) finder.findRequiredView(source, R.id.history_card, "field 'mHistoryCard'"), R.id.history_card, "field 'mHistoryCard'");
    target.mCurrentWorkoutPlanCard = (CurrentWorkoutPlanCard) finder.castView((View) finder.findRequiredView(source, R.id.current_workout_card, "field 'mCurrentWorkoutPlanCard'"), R.id.current_workout_card, "field 'mCurrentWorkoutPlanCard'");
    target.mProgressCard = (ProgressCard) finder.castView((View) finder.findRequiredView(source, R.id.progress_card, "field 'mProgressCard'"), R.id.progress_card, "field 'mProgressCard'");
    target.mChallengeCard = (ChallengeCard) finder.castView((View) finder.findRequiredView(source, R.id.challenge_card, "field 'mChallengeCard'"), R.id.challenge_card, "field 'mChallengeCard'");
    // This class must sit in the fragment's package because mScrollView is package-private rather
    // than public.
    target.mScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'"), R.id.scrollview, "field 'mScrollView'");
    target.mSwipeRefresh = (BrandAwareSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void reset(T target)
  {
    // Clears each field that inject sets, one for one, so a field added to inject needs a matching
    // line here.
    target.mHistoryCard = null;
    target.mCurrentWorkoutPlanCard = null;
    target.mProgressCard = null;
    target.mChallengeCard = null;
    target.mScrollView = null;
    target.mSwipeRefresh = null;
  }
}
