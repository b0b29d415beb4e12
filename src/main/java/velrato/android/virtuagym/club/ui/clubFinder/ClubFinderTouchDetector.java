package velrato.android.virtuagym.club.ui.clubFinder;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import velrato.android.virtuagym.EventBus;

public final class ClubFinderTouchDetector extends GestureDetector {

    private final ClubFinderGestureListener gestureListener;

    /**
     * Creates a GestureDetector with the supplied listener.
     *
     * @param context the application's context
     * @param gestureListener the listener invoked for all the callbacks.
     */
    public ClubFinderTouchDetector(Context context, ClubFinderGestureListener gestureListener) {
        super(context, gestureListener);
        this.gestureListener = gestureListener;
    }

    @Override public final boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        // Up events never reach GestureDetector, so it reports no tap-up or fling, and this method
        // returns true for them.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // lastAction is ACTION_DOWN after onDown with no scroll since, and ACTION_MOVE after
            // onScroll.
            final boolean justTouched = gestureListener.lastAction == MotionEvent.ACTION_DOWN;
            final boolean justScrolled = gestureListener.lastAction == MotionEvent.ACTION_MOVE;

            if (justTouched) {
                EventBus.getInstance().post(gestureListener.createTouchEvent(event));
            } else if (justScrolled) {
                // scrollDirection is 1 after a positive and 0 after a negative vertical distance
                if (gestureListener.scrollDirection == 1) {
                    // A scroll with no vertical movement leaves scrollDirection at its earlier
                    // value, which is 0 before any scroll.
                    EventBus.getInstance().post(gestureListener.getSnapshot());
                } else if (gestureListener.scrollDirection == 0) {
                    EventBus.getInstance().post(gestureListener.getStateModel());
                }
            }
        } else {
            result = super.onTouchEvent(event);
        }
        return result;
    }
}
