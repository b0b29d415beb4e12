/*
 * Callback pair for showing or hiding a list divider.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

public interface DividerListener {

    void showDivider();

    void hideDivider();

}
