/*
 * Reads four running totals from the app preferences and pushes them, formatted for the default
 * locale, to a StatisticsView. If the club's activity calendar is off, it hides the card and shows
 * nothing instead. The card sets view, and the members injector sets distanceUnit and
 * clubFeatures. All three must be set before updateView is called, or it throws
 * NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.statistics.presenter;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.text.NumberFormat;

public final class StatisticsPresenter {

    /**
     * The interface which defines the view methods the presenter needs.
     */
    public interface StatisticsView {
        void setCaloriesBurned(String valueText);

        void setMinutesOfExercise(String valueText);

        void setFitnessPoints(String valueText);

        void setTotalTraveled(String valueText);

        void setTotalTraveledLabelText(int id);

        void hideCard();

        void showCard();
    }

    /**
     * Set by StatisticsCard.onViewReady, not by injection, so it stays null until the card is
     * ready.
     */
    public StatisticsView view;

    public DistanceUnit distanceUnit;
    public ClubFeatures clubFeatures;

    public void updateView() {
        // Hides the card and returns before any preference is read, so a hidden card gets no
        // values.
        if (!clubFeatures.isActivityCalendarEnabled()) {
            view.hideCard();
            return;
        } else {
            view.showCard();
        }

        final long totalKcal = Virtuagym.prefs.getLong("profile.total_kcal");
        view.setCaloriesBurned(NumberFormat.getInstance().format(totalKcal));

        final long totalMin = Virtuagym.prefs.getLong("profile.total_min");
        view.setMinutesOfExercise(NumberFormat.getInstance().format(totalMin));

        // The stored total is in kilometres. For MILES, if kmToMiles gives 6.21, Math.ceil makes
        // it 7; any other unit shows the stored number as is.
        final long totalKm = Virtuagym.prefs.getLong("profile.total_km");
        view.setTotalTraveled(NumberFormat.getInstance().format(
                distanceUnit == DistanceUnit.MILES ? (long) Math.ceil(MilesConverter.kmToMiles(totalKm)) : totalKm));

        final long fitnessPoints = Virtuagym.prefs.getLong("profile.fitnesspoints");
        view.setFitnessPoints(NumberFormat.getInstance().format(fitnessPoints));

        // The label follows the unit; the number shown is converted to miles for MILES, rounded
        // up as on the profile stats. Any other unit leaves the label as it was.
        switch (distanceUnit) {
            case KM:
                view.setTotalTraveledLabelText(R.string.stats_profile_distance_new);
                break;
            case MILES:
                view.setTotalTraveledLabelText(R.string.stats_profile_distance_new_imp);
                break;
        }
    }
}
