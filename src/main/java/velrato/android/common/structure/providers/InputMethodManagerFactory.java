/*
 * Hands out the InputMethodManager that BaseAppModule.provideInputMethodManager() returns, wrapped
 * as a Dagger Factory; each get() calls the module again, and any reuse of one instance is left to
 * the module.
 */
package velrato.android.common.structure.providers;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
    private final BaseAppModule module;

    private InputMethodManagerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InputMethodManager get() {
        InputMethodManager provided = module.provideInputMethodManager();
        // A null result from the module becomes a NullPointerException here.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<InputMethodManager> create(BaseAppModule module) {
        return new InputMethodManagerFactory(module);
    }
}
