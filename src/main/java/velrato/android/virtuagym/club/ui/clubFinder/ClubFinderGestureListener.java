/*
 * Gesture callbacks for the club finder that keep the last motion action and the vertical scroll
 * direction for ClubFinderTouchDetector, which reads these package-private fields when the finger
 * lifts. Each scroll step also posts a fling event on the event bus. Subclasses supply the objects
 * to post through the four abstract factories.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.view.GestureDetector;
import android.view.MotionEvent;

import velrato.android.virtuagym.EventBus;

public abstract class ClubFinderGestureListener extends GestureDetector.SimpleOnGestureListener {

    int lastAction;
    int scrollDirection;

    /**
     * Returning true reports the down event as handled, which keeps the rest of the gesture coming
     * to the view.
     */
    @Override public boolean onDown(MotionEvent event) {
        lastAction = event.getAction();
        return true;
    }

    /**
     * distanceY is the previous y minus the current y, so a positive value means the finger moved
     * up. A zero distance leaves the direction unchanged, and the scroll distance, not a velocity,
     * is what createFlingEvent receives.
     */
    @Override public boolean onScroll(MotionEvent ignored, MotionEvent event, float ignoredX, float distanceY) {
        lastAction = event.getAction();

        EventBus.getInstance().post(createFlingEvent(distanceY));

        if (distanceY < 0) {
            scrollDirection = 0;
        } else if (distanceY > 0) {
            scrollDirection = 1;
        }

        return true;
    }

    public abstract FlingEvent createFlingEvent(float velocity);

    public abstract ClubFinderStateSnapshot getSnapshot();

    public abstract TouchEventHolder createTouchEvent(MotionEvent event);

    public abstract ClubFinderStateModel getStateModel();

    /**
     * These are inner, non-static classes, so each instance needs an enclosing listener.
     */
    public abstract class FlingEvent {
        private float velocity;

        public FlingEvent(float velocity) {
            this.velocity = velocity;
        }
    }

    public abstract class TouchEventHolder {
        private final MotionEvent event;

        public TouchEventHolder(MotionEvent event) {
            this.event = event;
        }
    }

    public abstract class ClubFinderStateModel {
        protected ClubFinderStateModel() {}
    }

    public abstract class ClubFinderStateSnapshot {
        protected ClubFinderStateSnapshot() {}
    }
}
