/*
 * Defines what the activity browser screen offers its presenter. It can show and hide the activity
 * list, loading and progress indicators, the add button, the fab and the filters. It also reports
 * launch options such as the title, the cardio-only, filter and multi-select flags, the selected
 * date and id, and an optional muscle group.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.virtuagym.structure.domain.model.musclegroup.MuscleGroup;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItem;

import java.util.List;

public interface BrowserView {

    void showActivities(List<ActivityItem> activities);

    void finishWithResult(int resultCode, Intent data);

    void showList();

    void initToolbar();

    void setEquipmentFilterLabel(String label);

    void hideAddButton();

    void hideFab();

    void showAddButton();

    void showProgressBar();

    void showItem(long localId);

    void setMuscleGroupFilterLabel(String label);

    void hideList();

    boolean isMultiSelectEnabled();

    void clearFilters();

    boolean isCardioOnly();

    void showSnackbar(String s);

    boolean isFiltersEnabled();

    void showLoading();

    void hideLoading();

    /**
     * Implementations must not return null here, as the NonNull annotation requires.
     */
    @NonNull
    DateTime getSelectedDate();

    void showSelectedId(long id);

    long getSelectedId();

    int getTitleResId();

    void hideProgressBar();

    void showFilter(PrimaryColor primaryColor);

    /**
     * Paired with hasMuscleGroup below, which lets callers test whether a muscle group is present
     * before reading it.
     */
    MuscleGroup getMuscleGroup();

    boolean hasMuscleGroup();

    void showSelectedActivities(List<ActivityItem> activities);
}
