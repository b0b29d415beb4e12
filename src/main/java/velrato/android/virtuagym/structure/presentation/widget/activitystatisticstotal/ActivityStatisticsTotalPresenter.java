/*
 * Holds a distance unit, a miles converter and a view reference in public fields that other code
 * assigns. The nested View2 lists the setters a view implements to show calories, exercise
 * minutes, fitness points and distance.
 */
package velrato.android.virtuagym.structure.presentation.widget.activitystatisticstotal;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.conversion.MilesConverter;

public final class ActivityStatisticsTotalPresenter  {
    public MilesConverter milesConverter;
    public DistanceUnit distanceUnit;

    public ActivityStatisticsTotalPresenter.View2 view;

    public interface View2 {
        void setCaloriesBurned(String label);
        void setMinutesOfExercise(String label);
        void setFitnessPoints(String label);
        void setTotalTraveled(String label);
        /**
         * Takes a string resource id rather than text, so the distance label can be switched
         * between units.
         */
        void setTotalTraveledLabelText(int resId);
    }
}
