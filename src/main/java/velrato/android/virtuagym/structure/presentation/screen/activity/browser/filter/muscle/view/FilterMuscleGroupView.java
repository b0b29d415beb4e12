/*
 * Operations a screen offers to show, read and return a muscle-group selection.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

public interface FilterMuscleGroupView {
    public void selectMuscleGroup(String muscle);
    public void finishWithMuscleGroup(String muscleGroupKey, String muscleGroupName);
    public String getSelectedMuscleGroupKey();
}
