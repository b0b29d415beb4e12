/*
 * Callback pair fired when an item is marked done or undone.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

public interface ItemActionListener {

    void onMarkedDone();

    void onMarkedUndone();

}
