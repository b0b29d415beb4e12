/*
 * Card view that shows the statistics and acts as the presenter's StatisticsView. When the card is
 * ready, it injects its members, inflates its layout, sets its title and hands itself to the
 * presenter. Each setter looks up its TextView in that inflated layout by id. Calls made before
 * onViewReady find no such views.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.statistics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter.StatisticsPresenter;
import velrato.android.virtuagym.pro.anc.R;

public final class StatisticsCard extends BaseCard implements StatisticsPresenter.StatisticsView {
    public StatisticsPresenter presenter;

    public StatisticsPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public StatisticsCard(Context context) {
        super(context);
    }

    public StatisticsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatisticsCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady() {
        // Must run first, because it sets presenter, which is read below; without it,
        // presenter.view would throw NullPointerException.
        VirtuagymComponents.createViewComponent(this).inject(this);

        // This layout supplies the ids that the setters look up.
        super.setContentView(View.inflate(getContext(), R.layout.widget_statistics_card, null));
        super.setTitle(super.getResources().getString(R.string.card_statistics_title));

        /*
         * Hand this card to the presenter as its StatisticsView.
         */
        presenter.view = this;
    }

    @Override
    public void setCaloriesBurned(final String valueText) {
        ((TextView) findViewById(R.id.calories)).setText(valueText);
    }

    @Override
    public void setMinutesOfExercise(String valueText) {
        ((TextView) findViewById(R.id.minutes_of_exercise)).setText(valueText);
    }

    @Override
    public void setFitnessPoints(String valueText) {
        ((TextView) findViewById(R.id.fitness_points)).setText(valueText);
    }

    @Override
    public void setTotalTraveled(String valueText) {
        ((TextView) findViewById(R.id.total_traveled)).setText(valueText);
    }

    /**
     * setText(int) resolves the id as a string resource, so id must be a valid string resource id.
     */
    @Override
    public void setTotalTraveledLabelText(int id) {
        ((TextView) findViewById(R.id.total_traveled_label)).setText(id);
    }

    @Override
    public void hideCard() {
        // GONE also takes the card out of layout, so no empty space remains, unlike INVISIBLE.
        setVisibility(GONE);
    }

    @Override
    public void showCard() {
        setVisibility(VISIBLE);
    }
}
