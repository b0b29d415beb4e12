package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationItemEvent;

import rx.b.b_2;
import rx.m;

/**
 * Event bus for navigation menu selections. The bus is static, so post and subscribe work without
 * an instance and every subscriber shares it.
 */
public final class NavigationMenuBus extends AsyncHelper {

    private static final rx.f.a_2<NavigationItemEvent> bus = rx.f.a_2.c();
    private static NavigationMenuBus instance;

    public static NavigationMenuBus getInstance() {
        if (instance == null) {
            instance = new NavigationMenuBus();
        }

        return instance;
    }

    // publishes the event to all subscribers of the bus
    public static void post(NavigationItemEvent navigationItemEvent) {
        bus.a(navigationItemEvent);
    }

    /**
     * Subscriptions are made through AsyncHelper.subscribeOnIo.
     */
    public static m subscribe(b_2<NavigationItemEvent> action) {
        return subscribeOnIo(bus, action);
    }
}
