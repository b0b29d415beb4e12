/*
 * Holds what the result screen works with: the ResultState with its built metrics, the accent
 * color for the save button, the navigator used after saving, and a back-reference to the
 * activity, which onCreate sets.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import java.util.Arrays;
import java.util.List;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultState;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementActivity;

public final class ResultPresenter {

    /**
     * Filters rows by definition type. onCreate builds eleven metrics, but only rows whose
     * definition type is one of these seven reach the list. A row typed fat_mass, for example, is
     * dropped from display yet stays in state.metrics, which is the list save writes.
     */
    public static final List<String> displayedMetrics = Arrays.asList(
            "weight", "fat", "visceral", "muscle_perc",
            "daily_calorie_advice", "bonemass", "bodywater");
    public ResultState state;
    public NeoHealthOnyxMeasurementActivity activity;
    public AccentColor accentColor;
    public Navigator navigator;

    public ResultPresenter() {}
}
