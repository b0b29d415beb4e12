package velrato.android.virtuagym.club.ui.clubFinder;

import velrato.android.virtuagym.EventBus;

import java.util.ArrayList;
import java.util.List;

/** Singleton to store the current state of the club finder and the states before it. */
public final class ClubFinderState {
    /**
     * This is 0 until the first push, and callers supply every later value.
     */
    public int currentState = 0;
    List<Integer> stateHistory = new ArrayList<>();

    private static ClubFinderState instance;

    public static ClubFinderState getInstance() {
        if (instance == null) {
            instance = new ClubFinderState();
        }
        return instance;
    }

    /**
     * The old current state is appended before being replaced, so the last history entry is always
     * the previous state. The history is never trimmed.
     */
    public final void pushState(int newState) {
        stateHistory.add(currentState);
        currentState = newState;
        EventBus.getInstance().post(new StateChange(newState));
    }

    /** Method to retrieve the very last saved state, 0 when there is none. */
    public final int getPreviousState() {
        return stateHistory.size() > 0 ? stateHistory.get(stateHistory.size() - 1) : 0;
    }

    public final class StateChange {
        public int step;

        public StateChange(int step) {
            this.step = step;
        }
    }
}
