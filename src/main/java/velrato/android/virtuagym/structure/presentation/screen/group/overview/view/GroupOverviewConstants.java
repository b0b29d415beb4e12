/*
 * Holds two static values read through getLimit and getPageSize. The static block runs the private
 * constructor once when the class loads; that replaces the initial limit of 1 with
 * ViewTypeRegistry.getViewType() and keeps the page size at 2.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import velrato.android.virtuagym.structure.presentation.adapter.ViewTypeRegistry;

public final class GroupOverviewConstants {
    public static GroupOverviewConstants instance = null;
    private static int limitValue = 1;
    private static int pageSizeValue = 2;

    public static int getLimit() {
        return limitValue;
    }

    public static int getPageSize() {
        return pageSizeValue;
    }

    private GroupOverviewConstants() {
        instance = this;
        ViewTypeRegistry viewTypeRegistry = ViewTypeRegistry.instance;
        limitValue = ViewTypeRegistry.getViewType();
        pageSizeValue = 2;
    }

    static {
        new GroupOverviewConstants();
    }
}
