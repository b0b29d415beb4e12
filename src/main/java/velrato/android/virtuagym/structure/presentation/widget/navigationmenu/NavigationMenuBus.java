/*
 * Static event bus for navigation menu selections: post pushes an event into a shared
 * PublishSubject, and subscribe attaches an action through AsyncHelper's subscribeOnIo and returns
 * the Subscription the caller uses to stop receiving.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import velrato.android.common.structure.data.AsyncHelper;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationItemEvent;

import rx.functions.Action1;
import rx.Subscription;

public final class NavigationMenuBus extends AsyncHelper {

    /**
     * A PublishSubject delivers only events posted after a subscriber attaches; earlier events are
     * not replayed.
     */
    private static final rx.subjects.PublishSubject<NavigationItemEvent> bus = rx.subjects.PublishSubject.create();
    private static NavigationMenuBus instance;

    /**
     * Lazily creates one shared instance; post and subscribe are static and work without it.
     */
    public static NavigationMenuBus getInstance() {
        if (instance == null) {
            instance = new NavigationMenuBus();
        }

        return instance;
    }

    // publishes the event to all subscribers of the bus
    public static void post(NavigationItemEvent navigationItemEvent) {
        bus.onNext(navigationItemEvent);
    }

    public static Subscription subscribe(Action1<NavigationItemEvent> action) {
        return subscribeOnIo(bus, action);
    }
}
