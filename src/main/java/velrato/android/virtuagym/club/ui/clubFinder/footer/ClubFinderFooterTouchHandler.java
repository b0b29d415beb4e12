/*
 * Supplies the footer's versions of the four objects ClubFinderGestureListener asks its subclasses
 * to create: a touch event wrapping a MotionEvent, a state snapshot, a fling event carrying a
 * float, and a state model. Each nested class only calls its superclass constructor and adds
 * nothing. The nested classes are inner, not static, so each instance keeps a reference to the
 * handler that made it.
 */
package velrato.android.virtuagym.club.ui.clubFinder.footer;

import android.view.MotionEvent;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderGestureListener;

public final class ClubFinderFooterTouchHandler extends ClubFinderGestureListener {

    public final class ClubFinderFooterTouchEvent extends ClubFinderGestureListener.TouchEventHolder {
        public ClubFinderFooterTouchEvent(MotionEvent motionEvent) {
            super(motionEvent);
        }
    }

    public final class ClubFinderFooterFlingState extends ClubFinderGestureListener.ClubFinderStateSnapshot {
        public ClubFinderFooterFlingState() {
        }
    }

    final class ClubFinderFooterOffsetState extends ClubFinderGestureListener.FlingEvent {
        public ClubFinderFooterOffsetState(float f) {
            super(f);
        }
    }

    final class ClubFinderFooterDragState extends ClubFinderGestureListener.ClubFinderStateModel {
        ClubFinderFooterDragState() {

        }
    }

    /**
     * Each factory method returns a new instance on every call; nothing is cached.
     */
    @Override
    public final ClubFinderStateModel getStateModel() {
        return new ClubFinderFooterDragState();
    }

    @Override
    public final ClubFinderStateSnapshot getSnapshot() {
        return new ClubFinderFooterFlingState();
    }

    /**
     * The float is passed unchanged to the FlingEvent constructor.
     */
    @Override
    public final FlingEvent createFlingEvent(float f) {
        return new ClubFinderFooterOffsetState(f);
    }

    @Override
    public final ClubFinderGestureListener.TouchEventHolder createTouchEvent(MotionEvent motionEvent) {
        return new ClubFinderFooterTouchEvent(motionEvent);
    }
}
