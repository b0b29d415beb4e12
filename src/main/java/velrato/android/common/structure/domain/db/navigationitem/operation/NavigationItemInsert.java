/*
 * Stores NavigationItem objects in the navigation_item table. The constructor hands the item list
 * to InsertOperation and injects this object's own fields through the application component.
 * insert then turns one item into ContentValues keyed by the columns from NavigationItemSchema and
 * writes it with replace, so an existing row with the same key is overwritten.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

/**
 * This is the NavigationItemInsert class, which inserts or replaces navigation items in the database
 */
public final class NavigationItemInsert extends InsertOperation<NavigationItem> {
    NavigationItemMapper navigationItemMapper;

    public NavigationItemInsert(List<NavigationItem> items) {
        super(items);

        // This builds a Dagger component from the static AppComponentHolder.applicationComponent
        // and injects this object. That field is read at construction time and must hold the app
        // component by then.
        DaggerApplicationComponent.builder()
                .setAppComponent(AppComponentHolder.applicationComponent)
                .build().inject(this);
    }

    @Override
    protected final int insert(NavigationItem item) {
        ContentValues values = new ContentValues();
        values.put("navigation_item_id", Long.valueOf(item.navigationItemId));
        values.put("club_id", Long.valueOf(item.clubId));
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; for example, a
        // menuItemVisible of true is written as 1.
        values.put("menu_item_visible", Integer.valueOf(item.menuItemVisible ? 1 : 0));
        values.put("menu_item_label", item.menuItemLabel);
        values.put("menu_item_order", Integer.valueOf(item.menuItemOrder));
        values.put("menu_item_icon_android", item.menuItemIconAndroid);
        values.put("menu_item_bottom_divider", Integer.valueOf(item.menuItemBottomDivider ? 1 : 0));
        values.put("home_screen_visible", Integer.valueOf(item.homeScreenVisible ? 1 : 0));
        values.put("home_screen_label", item.homeScreenLabel);
        values.put("home_screen_order", Integer.valueOf(item.homeScreenOrder));
        values.put("home_screen_picture", item.homeScreenPicture);
        values.put("item_background_color", item.itemBackgroundColor);
        // pro_only stores the numeric id of item.proOnly rather than a 1 or 0 flag, and a null
        // proOnly throws here.
        values.put("pro_only", Integer.valueOf(item.proOnly.getId()));
        values.put("app_link", item.appLink);
        values.put("web_link_authentication_method", item.webLinkAuthenticationMethod);
        values.put("deleted", Integer.valueOf(item.deleted ? 1 : 0));

        // replace inserts a row or, when the navigation_item_id already exists, deletes and
        // re-inserts it. Inserting the same item twice therefore leaves one row instead of failing
        // on the primary key.
        long rows = database.replace("navigation_item", null, values);

        // replace returns -1 on error; any other row id counts as one inserted item.
        return rows < 0 ? 0 : 1;
    }
}
