package velrato.android.virtuagym.di.module;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

/**
 * The Facebook CallbackManager of a screen. Components wrap it in a ScopedProvider, so the screen
 * (which forwards onActivityResult to it) and the Facebook login share one instance.
 */
public enum CallbackManagerProvider implements Factory<CallbackManager> {
    INSTANCE;

    @Override
    public CallbackManager get() {
        return CallbackManager.Factory.create();
    }

    public static Factory<CallbackManager> create() {
        return INSTANCE;
    }
}
