/*
 * Callback through which a view reports the position of a selected item.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

public interface ItemSelectionListener {

    void onItemSelected(int position);

}
