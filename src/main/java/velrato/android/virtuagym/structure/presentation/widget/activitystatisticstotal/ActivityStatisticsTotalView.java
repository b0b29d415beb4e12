/*
 * Custom LinearLayout that shows activity totals. Both constructors inflate the widget layout into
 * this view and then, outside edit mode, get an injected presenter and register this view as the
 * presenter's view. The presenter can then push text through the View2 setters, each of which
 * looks up its TextView by id in the inflated layout.
 */
package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public final class ActivityStatisticsTotalView extends LinearLayout implements ActivityStatisticsTotalPresenter.View2 {

    public ActivityStatisticsTotalPresenter presenter;

    public ActivityStatisticsTotalPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(ActivityStatisticsTotalPresenter presenter) {
        this.presenter = presenter;
    }

    public ActivityStatisticsTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ActivityStatisticsTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Order matters: the layout must be inflated before the setters can find their views, and
     * injection must set presenter before presenter.view is assigned, or that line throws a
     * NullPointerException.
     */
    private void initialize() {
        inflate(getContext(), R.layout.widget_activity_statistics_total, this);
        // In the layout editor preview the dependency graph is skipped, so presenter stays null
        // there and only the inflated layout is shown.
        if (!isInEditMode()) {
            VirtuagymComponents.createViewComponent(this).inject(this);
            presenter.view = this;
        }
    }

    /**
     * Looks the TextView up on every call; if the inflated layout lacks this id, findViewById
     * returns null and setText throws.
     */
    @Override
    public void setCaloriesBurned(String text) {
        ((TextView) findViewById(R.id.calories)).setText(text);
    }

    @Override
    public void setMinutesOfExercise(String text) {
        ((TextView) findViewById(R.id.minutes_of_exercise)).setText(text);
    }

    @Override
    public void setFitnessPoints(String text) {
        ((TextView) findViewById(R.id.fitness_points)).setText(text);
    }

    @Override
    public void setTotalTraveled(String text) {
        ((TextView) findViewById(R.id.total_traveled)).setText(text);
    }

    /**
     * setText(int) loads the string resource with this id; it does not display the number itself.
     */
    @Override
    public void setTotalTraveledLabelText(int resId) {
        ((TextView) findViewById(R.id.total_traveled_label)).setText(resId);
    }
}
