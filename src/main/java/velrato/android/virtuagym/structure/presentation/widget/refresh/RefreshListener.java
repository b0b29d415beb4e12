/*
 * Callback interface with one no-argument method, onRefresh, for implementers to handle.
 */
package velrato.android.virtuagym.structure.presentation.widget.refresh;

public interface RefreshListener {
    void onRefresh();
}
