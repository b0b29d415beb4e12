package velrato.android.virtuagym;

import com.squareup.otto.Bus;

/**
 * The app's one Otto bus for screen events (club finder, club detail, back stack). Every poster and
 * subscriber uses the same instance, so an event posted by one screen reaches the others.
 */
public final class EventBus {
    private static final Bus BUS = new Bus();

    private EventBus() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
