/*
 * Custom card that shows a nutrition plan's macro split, daily intake, goal weight and goal date,
 * or a promotion when there is no plan. When the base card reports that the view is ready, the
 * card injects itself, which sets mPresenter and mResourceRetriever through
 * NutritionPlanCardMembersInjector. It then lays out its content and registers itself as the
 * presenter's view. From then on PlanStatsFunction drives it through the NutritionPlanCardView
 * methods, each of which looks up its child view by id. Both click handlers read the presenter's
 * foodAppNavigator at click time to show the nutrition app prompt.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.nutrition.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.widget.piechart.PieChart;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.NutritionAppPrompt;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.nutrition.presenter.NutritionPlanCardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NutritionPlanCard extends BaseCard implements NutritionPlanCardPresenter.NutritionPlanCardView {
    /**
     * Injected; this card stores itself in the presenter's view field during onViewReady.
     */
    public NutritionPlanCardPresenter mPresenter;
    /**
     * Injected; supplies the label strings and the title color used by the setters below.
     */
    public ResourceProvider mResourceRetriever;

    /**
     * Throws UninitializedPropertyAccessException when read before injection, instead of returning
     * null.
     */
    public final NutritionPlanCardPresenter getMPresenter() {
        NutritionPlanCardPresenter nutritionPlanCardPresenter = this.mPresenter;
        if (nutritionPlanCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        return nutritionPlanCardPresenter;
    }

    /**
     * Rejects null values.
     */
    public final void setMPresenter(NutritionPlanCardPresenter nutritionPlanCardPresenter) {
        Intrinsics.checkParameterIsNotNull(nutritionPlanCardPresenter, "<set-?>");
        this.mPresenter = nutritionPlanCardPresenter;
    }

    public final ResourceProvider getMResourceRetriever() {
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        return resourceProvider;
    }

    public final void setMResourceRetriever(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "<set-?>");
        this.mResourceRetriever = resourceProvider;
    }

    public NutritionPlanCard(Context context) {
        super(context);
    }

    public NutritionPlanCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NutritionPlanCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Order matters here. Injection runs first because mPresenter is read at the end, and the card
     * becomes the presenter's view only after its layout, title and bottom action are set up, so
     * the presenter's view field stays null until then.
     */
    @Override
    protected final void onViewReady() {
        VirtuagymComponents.createViewComponent((View) this).inject(this);
        // Inflated with a null root, so the layout is not attached to anything until it is passed
        // to setContentView.
        View inflate = View.inflate(getContext(), R.layout.widget_nutrition_plan_card, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "View.inflate(context, R.…utrition_plan_card, null)");
        setContentView(inflate);
        String title = getResources().getString(R.string.nutrition_plan_card_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "resources.getString(R.st…utrition_plan_card_title)");
        setTitle(title);
        String logFoodTitle = getResources().getString(R.string.nutrition_plan_card_log_food);
        Intrinsics.checkExpressionValueIsNotNull(logFoodTitle, "resources.getString(R.st…ition_plan_card_log_food)");
        setBottomActionBarTitle(logFoodTitle);
        NutritionPlanCardPresenter nutritionPlanCardPresenter = this.mPresenter;
        if (nutritionPlanCardPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        nutritionPlanCardPresenter.view = this;
    }

    /**
     * One listener serves both the whole card and the bottom action, so tapping either one shows
     * the nutrition app prompt. The listener reads the presenter and its foodAppNavigator only
     * when clicked, so both must be injected by then or the click throws.
     */
    public final void setBottomActionBarTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NutritionAppPrompt nutritionAppPrompt = NutritionPlanCard.this.getMPresenter().foodAppNavigator;
                if (nutritionAppPrompt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foodAppNavigator");
                }
                nutritionAppPrompt.showNutritionAppPrompt();
            }
        };
        ((CardView) findViewById(R.id.card)).setOnClickListener(listener);
        setBottomAction(title, listener);
    }

    /**
     * Writes the localized label followed by the share in brackets; with 24 it reads as the
     * proteins string followed by " (24%)". The carb and fat setters below follow the same pattern
     * with their own view ids and labels.
     */
    @Override
    public final void setProteinPercentage(long percentage) {
        TextView textView = (TextView) findViewById(R.id.proteins);
        StringBuilder sb = new StringBuilder();
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        textView.setText(sb.append(resourceProvider.getString(R.string.proteins)).append(" (" + percentage + "%)").toString());
    }

    @Override
    public final void setCarbPercentage(long percentage) {
        TextView textView = (TextView) findViewById(R.id.carbs);
        StringBuilder sb = new StringBuilder();
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        textView.setText(sb.append(resourceProvider.getString(R.string.carbohydrates)).append(" (" + percentage + "%)").toString());
    }

    @Override
    public final void setFatPercentage(long percentage) {
        TextView textView = (TextView) findViewById(R.id.fats);
        StringBuilder sb = new StringBuilder();
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        textView.setText(sb.append(resourceProvider.getString(R.string.fats)).append(" (" + percentage + "%)").toString());
    }

    /**
     * The values are converted by PieChart.normalizeToDegrees before they are set, and invalidate
     * asks Android to redraw the chart with them.
     */
    @Override
    public final void setPieChartValues(float[] values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        ((PieChart) findViewById(R.id.chart)).setValues(PieChart.normalizeToDegrees(values));
        ((PieChart) findViewById(R.id.chart)).invalidate();
    }

    /**
     * With 2000 the text is "2000 " followed by the localized kcal string.
     */
    @Override
    public final void setDailyIntake(int i) {
        TextView textView = (TextView) findViewById(R.id.daily_energy_need);
        StringBuilder append = new StringBuilder().append(i + " ");
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        textView.setText(append.append(resourceProvider.getString(R.string.kcal)).toString());
    }

    /**
     * The text is the weight's own format() result, then a space, then the name of its unit looked
     * up through the resource provider.
     */
    @Override
    public final void setGoalWeight(Weight weight) {
        Intrinsics.checkParameterIsNotNull(weight, "prefWeight");
        TextView textView = (TextView) findViewById(R.id.weight_goal);
        StringBuilder append = new StringBuilder().append(weight.format()).append(" ");
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        textView.setText(append.append(resourceProvider.getString(weight.getUnit().getNameResId())).toString());
    }

    @Override
    public final void setGoalDate(String goalEndDate) {
        Intrinsics.checkParameterIsNotNull(goalEndDate, "goalEndDate");
        ((TextView) findViewById(R.id.goal_date_value)).setText(goalEndDate);
    }

    /**
     * Undoes the promotion look: it hides the promotion, sets a fixed card background and takes
     * the title color from the fg_text_primary resource.
     */
    @Override
    public final void showRegularCard() {
        hidePromotion();
        ((CardView) findViewById(R.id.card)).setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        ResourceProvider resourceProvider = this.mResourceRetriever;
        if (resourceProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResourceRetriever");
        }
        setTitleTextColor(resourceProvider.getColor(R.color.fg_text_primary));
    }

    /**
     * GONE also drops the card from layout, so it takes up no space.
     */
    @Override
    public final void hideCard() {
        setVisibility(View.GONE);
    }

    @Override
    public final void showCard() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Shows the promotion image, text and action, whose click opens the nutrition app prompt in
     * the same way as the bottom action. One parsed color is then applied to the title, the
     * promotion text and the action, on a fixed card background.
     */
    @Override
    public final void showPromotionCard() {
        showPromotion(R.drawable.nutrition_promotion, R.string.nutrition_plan_card_promotion_text, R.string.nutrition_plan_card_promotion_action, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NutritionAppPrompt nutritionAppPrompt = NutritionPlanCard.this.getMPresenter().foodAppNavigator;
                if (nutritionAppPrompt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("foodAppNavigator");
                }
                nutritionAppPrompt.showNutritionAppPrompt();
            }
        });
        ((CardView) findViewById(R.id.card)).setCardBackgroundColor(Color.parseColor("#B2E26A"));
        int parseColor = Color.parseColor("#009700");
        setTitleTextColor(parseColor);
        ((TextView) findViewById(R.id.promotion_content_text)).setTextColor(parseColor);
        ((TextView) findViewById(R.id.promotion_content_action)).setTextColor(parseColor);
    }

    /**
     * Both card modes use this to recolor the card_title view.
     */
    private final void setTitleTextColor(int i) {
        ((TextView) findViewById(R.id.card_title)).setTextColor(i);
    }
}
