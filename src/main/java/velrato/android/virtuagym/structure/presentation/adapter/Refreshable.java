/*
 * Single-method contract for objects that can be told to refresh their content.
 */
package velrato.android.virtuagym.structure.presentation.adapter;

public interface Refreshable {

    void refresh();

}
