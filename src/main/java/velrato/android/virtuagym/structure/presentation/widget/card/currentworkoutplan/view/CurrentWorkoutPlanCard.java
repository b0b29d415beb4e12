/*
 * A card that shows the user's current workout plan: its name, duration, cover thumbnail, progress
 * bar with a percentage label, and exercises-done text, plus an overflow menu, a bottom action and
 * a promotion banner. onViewReady wires the card up: it injects dependencies, inflates the layout,
 * sets the title, attaches itself to the presenter and registers itself as its own click listener.
 * After that the presenter drives the card through the public setters and show methods. Every user
 * action here (card click, bottom action, promotion, overflow item) is passed back to the
 * presenter. mPresenter and mImageLoader are null until onViewReady injects them, so no other
 * method may run before it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.presenter.CurrentWorkoutPlanPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

import static velrato.android.virtuagym.pro.anc.R.id.current_workout_done_exercises;
import static velrato.android.virtuagym.pro.anc.R.id.current_workout_done_percentage;
import static velrato.android.virtuagym.pro.anc.R.id.current_workout_duration;
import static velrato.android.virtuagym.pro.anc.R.id.current_workout_progress;
import static velrato.android.virtuagym.pro.anc.R.id.current_workout_thumb;
import static velrato.android.virtuagym.pro.anc.R.id.current_workout_title;
import static velrato.android.virtuagym.pro.anc.R.id.dark_background;
import static velrato.android.virtuagym.pro.anc.R.id.no_content;
import static velrato.android.virtuagym.pro.anc.R.id.workout_content;

public final class CurrentWorkoutPlanCard extends BaseCard implements
        View.OnClickListener {

    /**
     * Public because CurrentWorkoutPlanCardMembersInjector assigns this field and mPresenter
     * directly rather than through the setters.
     */
    public ImageLoader mImageLoader;
    public CurrentWorkoutPlanPresenter mPresenter;

    public ImageLoader getMImageLoader() {
        return mImageLoader;
    }

    public void setMImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public CurrentWorkoutPlanPresenter getMPresenter() {
        return mPresenter;
    }

    public void setMPresenter(CurrentWorkoutPlanPresenter presenter) {
        mPresenter = presenter;
    }

    public CurrentWorkoutPlanCard(final Context context) {
        super(context);
    }


    public CurrentWorkoutPlanCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrentWorkoutPlanCard(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override protected void onViewReady() {

        // Must come first: attachView and setImage dereference the injected fields and would throw
        // NullPointerException without it.
        VirtuagymComponents.createViewComponent(this).inject(this);

        // Inflated with no parent, then handed to the base card as its content.
        final View contentView = View.inflate(getContext(), R.layout.widget_current_workout_plan_card, null);
        setContentView(contentView);
        setTitle(getResources().getString(R.string.card_workouts_title));

        // Attached only after the content view is set, so any setter the presenter calls can find
        // its views through findViewById.
        mPresenter.attachView(this);

        setOnClickListener(this);
    }

    public void showContent() {

        // The presenter is asked to load the plan, then the workout section and dark background
        // are shown and the no-content view is set to GONE so it takes no space.
        mPresenter.loadWorkoutPlan();

        ((RelativeLayout)findViewById(workout_content)).setVisibility(View.VISIBLE);
        ((LinearLayout)findViewById(dark_background)).setVisibility(View.VISIBLE);
        ((NoContentView)findViewById(no_content)).setVisibility(View.GONE);
    }

    public void showLoading() {
        hideCard();
    }

    public void showEmptyState() {
        showCard();
    }

    /**
     * The selected index is ignored, so every overflow entry opens the workout history.
     */
    private OverflowMenuListener getOverflowOptionsOnItemSelectedListener() {
        return new OverflowMenuListener() {
            @Override
            public void onItemSelected(int item) {
                mPresenter.openWorkoutHistory();
            }
        };
    }

    public void showOverflowOptions() {
        // Entries come from a string array resource, but each one triggers the same listener.
        final String[] options = getResources().getStringArray(R.array.workout_card_overflow_options);
        setOverflowMenu(options, getOverflowOptionsOnItemSelectedListener());
    }

    public void setBottomActionBarTitle(String title) {

        // Same presenter call as the promotion click, so both entry points add a workout.
        final View.OnClickListener onBottomActionClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onAddWorkoutClick();
            }
        };
        setBottomAction(title, onBottomActionClickedListener);
    }

    public void setName(String planName) {
        ((TextView) findViewById(current_workout_title)).setText(planName);
    }

    public void setDuration(String durationText) {
        ((TextView) findViewById(current_workout_duration)).setText(durationText);
    }

    public void setImage(String planImageId) {

        // The id is appended to a fixed base path, so "x.jpg" becomes the base followed by
        // "x.jpg". A null id would become the text "null" through string concatenation.
        String planImageUrl = "https://static.fitness-app.example/thumb/plan/cover/hd/" + planImageId;

        mImageLoader.load(planImageUrl).fit().into((ImageView) findViewById(current_workout_thumb));
    }

    /**
     * One value feeds both the bar and the label. For example, 40 sets the bar's progress to 40
     * and the text to "40 %".
     */
    public void setProgressPercentage(int percentage) {
        ((ProgressBar) findViewById(current_workout_progress)).setProgress(percentage);
        ((TextView) findViewById(current_workout_done_percentage)).setText(String.valueOf(percentage) + " %");
    }

    public void setExercisesDone(String exercisesDoneText) {
        ((TextView) findViewById(current_workout_done_exercises)).setText(exercisesDoneText);
    }

    /**
     * A regular card is just the card with the promotion hidden.
     */
    public void showRegularCard() {
        hidePromotion();
    }

    public void showPromotion() {

        final View.OnClickListener onPromotionClicked = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onAddWorkoutClick();
            }
        };

        showPromotion(R.drawable.ic_workouts_promotion, R.string.workout_card_promotion_text, R.string.workout_card_action_text, onPromotionClicked);
    }

    /**
     * Registered in onViewReady, so a tap anywhere on the card reaches the presenter.
     */
    @Override
    public void onClick(View v) {
        mPresenter.onCardClick();
    }

}
