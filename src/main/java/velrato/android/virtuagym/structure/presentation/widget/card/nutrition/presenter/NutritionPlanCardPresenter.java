/*
 * Presents a food plan on a nutrition card through the NutritionPlanCardView interface.
 * FoodPlanLoader turns a possibly null plan into a Single, falling back to the repository's
 * earliest plan for its date. PlanStatsFunction then takes the resulting plan, chooses the
 * promotion or regular card and fills in its numbers. The public fields are shared state:
 * foodPlanRepository, foodAppNavigator and club are set by
 * NutritionPlanCardPresenterMembersInjector, and view is set by NutritionPlanCard.onViewReady.
 * Both helpers throw UninitializedPropertyAccessException on reading one of these fields while it
 * is still null.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter;

import android.text.format.DateUtils;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

public final class NutritionPlanCardPresenter {
    public ClubFeatures club;
    public NutritionAppPrompt foodAppNavigator;
    public FoodPlanDb foodPlanRepository;
    public NutritionPlanCardView view;
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * NutritionPlanCard implements this. PlanStatsFunction calls either showPromotionCard alone or
     * showRegularCard followed by every setter, while showCard and hideCard only switch the card's
     * visibility.
     */
    public interface NutritionPlanCardView {
        void hideCard();

        void setCarbPercentage(long percentage);

        void setDailyIntake(int i);

        void setFatPercentage(long percentage);

        void setGoalDate(String goalEndDate);

        void setGoalWeight(Weight weight);

        void setPieChartValues(float[] values);

        void setProteinPercentage(long percentage);

        void showCard();

        void showPromotionCard();

        void showRegularCard();
    }

    /* Passes a found plan on, or asks the repository for one when none was found. */
    public static final class FoodPlanLoader<T, R> implements Func1 {
        /**
         * Passed to getEarliestPlan when the incoming plan is null; it is final, so each loader
         * always asks for the same date.
         */
        final DateTime date;
        final NutritionPlanCardPresenter presenter;

        public FoodPlanLoader(NutritionPlanCardPresenter nutritionPlanCardPresenter, DateTime dateTime) {
            this.presenter = nutritionPlanCardPresenter;
            this.date = dateTime;
        }

        /**
         * Returns a Single typed as Object. A non-null plan is wrapped so it is emitted at once,
         * while a null plan is replaced by getEarliestPlan(date). That branch needs the repository
         * already injected, and it throws NullPointerException if the repository hands back no
         * Single.
         */
        @Override
        public final Object call(Object o) {
            FoodPlan foodPlan = (FoodPlan) o;
            Single earliestPlan;
            if (foodPlan == null) {
                FoodPlanDb foodPlanRepository = this.presenter.foodPlanRepository;
                if (foodPlanRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foodPlanRepository");
                }
                Single<FoodPlan> plan = foodPlanRepository.getEarliestPlan(this.date);
                if (plan == null) {
                    Intrinsics.throwNpe();
                }
                // FoodPlanCaster only casts each value to FoodPlan, so both branches yield a
                // Single of plans.
                earliestPlan = plan.map(FoodPlanCaster.INSTANCE);
            } else {
                earliestPlan = ScalarSynchronousSingle.create(foodPlan);
            }
            return earliestPlan;
        }

        /**
         * It is stateless, so one shared INSTANCE serves every loader; a value that is not a
         * FoodPlan throws ClassCastException.
         */
        static final class FoodPlanCaster<T, R> implements Func1<T, R> {
            public static final FoodPlanCaster INSTANCE = new FoodPlanCaster<>();

            FoodPlanCaster() {
            }

            @Override
            public final Object call(Object o) {
                return (FoodPlan) o;
            }
        }
    }

    public static final class PlanStatsFunction extends Lambda<Unit> implements Function1<FoodPlan, Unit> {
        final NutritionPlanCardPresenter presenter;

        /**
         * A null plan shows only the promotion card; otherwise the regular card is shown first and
         * then filled in. Every step re-reads presenter.view and throws if it is unset, so the
         * card must have registered itself before this runs.
         */
        @Override
        public final Unit invoke(FoodPlan foodPlan) {
            NutritionPlanCardPresenter nutritionPlanCardPresenter = this.presenter;
            if (foodPlan == null) {
                NutritionPlanCardView view = nutritionPlanCardPresenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                view.showPromotionCard();
            } else {
                NutritionPlanCardView regularView = nutritionPlanCardPresenter.view;
                if (regularView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                regularView.showRegularCard();
                // Each macro's grams are multiplied by its factor (4, 4, 9), divided by total
                // calories and rounded to a whole percent. Example: protein 100, carbs 200, fats
                // 50 and calories 1650 give 400/1650 → 24, 800/1650 → 48 and 450/1650 → 27.
                long proteinPercentage = Math.round((double) (foodPlan.getProtein() * 4) / foodPlan.getCalories() * 100.0d);
                long carbPercentage = Math.round((double) (foodPlan.getCarbs() * 4) / foodPlan.getCalories() * 100.0d);
                long fatPercentage = Math.round((double) (foodPlan.getFats() * 9) / foodPlan.getCalories() * 100.0d);
                // Rounding can leave the percentages one short of 100; the fat share takes the rest.
                if (proteinPercentage + carbPercentage + fatPercentage < 100) {
                    // In the example the sum is 99, so fat becomes 28. At most one point is added,
                    // and a sum above 100 is left as it is.
                    fatPercentage += 1;
                }
                NutritionPlanCardView proteinView = nutritionPlanCardPresenter.view;
                if (proteinView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                proteinView.setProteinPercentage(proteinPercentage);
                NutritionPlanCardView carbView = nutritionPlanCardPresenter.view;
                if (carbView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                carbView.setCarbPercentage(carbPercentage);
                NutritionPlanCardView fatView = nutritionPlanCardPresenter.view;
                if (fatView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                fatView.setFatPercentage(fatPercentage);
                NutritionPlanCardView chartView = nutritionPlanCardPresenter.view;
                if (chartView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // The chart gets the same adjusted percentages in protein, carbs, fat order, so
                // the slices match the labels.
                chartView.setPieChartValues(new float[]{(float) proteinPercentage, (float) carbPercentage, (float) fatPercentage});
                NutritionPlanCardView intakeView = nutritionPlanCardPresenter.view;
                if (intakeView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                intakeView.setDailyIntake(foodPlan.getDailyNeed());
                NutritionPlanCardView weightView = nutritionPlanCardPresenter.view;
                if (weightView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                Weight prefWeight = foodPlan.getPrefWeight();
                // Throws when the plan has no preferred weight, because setGoalWeight takes a
                // non-null Weight.
                Intrinsics.checkExpressionValueIsNotNull(prefWeight, "foodPlan.prefWeight");
                weightView.setGoalWeight(prefWeight);
                NutritionPlanCardView dateView = nutritionPlanCardPresenter.view;
                if (dateView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                // The plan's end date is described relative to the current clock time by
                // DateUtils.getRelativeTimeSpanString with the given flags, then converted to a
                // String for the view.
                dateView.setGoalDate(DateUtils.getRelativeTimeSpanString(foodPlan.getEndDate().getMillis(), System.currentTimeMillis(), 0L, 524292).toString());
            }
            return Unit.INSTANCE;
        }

        public PlanStatsFunction(NutritionPlanCardPresenter nutritionPlanCardPresenter) {
            // Arity 1 tells Lambda that the function takes one argument.
            super(1);
            this.presenter = nutritionPlanCardPresenter;
        }
    }
}
