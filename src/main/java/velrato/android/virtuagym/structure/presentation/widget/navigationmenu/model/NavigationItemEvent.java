/*
 * Event carrying the chosen menu item; its single final field is set once.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

public final class NavigationItemEvent {

    public final NavigationMenuItem item;

    public NavigationItemEvent(NavigationMenuItem item) {
        this.item = item;
    }

}
