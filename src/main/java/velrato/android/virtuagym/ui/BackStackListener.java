package velrato.android.virtuagym.ui;

import android.support.v4.app.FragmentManager;

import velrato.android.virtuagym.EventBus;

/**
 * Pushes a marker entry onto a FragmentManager's back stack and posts a BackStackChangedEvent
 * once the back stack shrinks below its last known size.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    private int lastBackStackCount = 0;
    private FragmentManager fragmentManager;
    private final int initialBackStackCount;
    public boolean active;

    public BackStackListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        initialBackStackCount = this.fragmentManager.getBackStackEntryCount();
    }

    @Override
    public final void onBackStackChanged() {
        final int newBackStackCount = fragmentManager.getBackStackEntryCount();
        // Only a shrinking back stack counts. The listener then removes itself, so the event is
        // posted once per push.
        if (newBackStackCount < lastBackStackCount) {
            active = false;
            unregisterListener();
            EventBus.getInstance().post(new BackStackChangedEvent());
        }
        lastBackStackCount = newBackStackCount;
    }

    /**
     * Pushes itself to the contained FragmentManager's back stack.
     *
     * @return True if the Object has been pushed to the stack. False if the Object was already part of the stack.
     */
    public final boolean pushToBackStack() {
        // The active flag stops a second marker entry from being pushed while one is already on
        // the stack.
        if (!active) {
            // The transaction adds no fragments. It only records a back stack entry named after
            // this class.
            fragmentManager
                    .beginTransaction()
                    .addToBackStack(this.getClass().getSimpleName())
                    .commit();
            active = true;
            fragmentManager.addOnBackStackChangedListener(this);
            return true;
        }
        return false;
    }

    /**
     * Pops itself off the contained FragmentManager's back stack.
     */
    public final void popFromBackStack() {
        // The listener is removed before popping, so a pop started here posts no
        // BackStackChangedEvent.
        unregisterListener();
        active = false;
        fragmentManager.popBackStackImmediate();
    }

    private void unregisterListener() {
        fragmentManager.removeOnBackStackChangedListener(this);
    }

    public final class BackStackChangedEvent {}
}
