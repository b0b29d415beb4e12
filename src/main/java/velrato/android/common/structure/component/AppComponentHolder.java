/*
 * Keeps the application-level AppComponent in a static field and builds a ViewInjector from it by
 * passing it to a UiComponentImpl builder. applicationComponent must be assigned before
 * createComponent is called.
 */
package velrato.android.common.structure.component;

import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.injection.UiComponentImpl;
import velrato.android.common.structure.injection.ViewInjector;

/**
 * Holder for our application level dependency injection component.
 */
public final class AppComponentHolder {

    /**
     * Public and mutable, so whichever code assigns it last decides what every later
     * createComponent call builds on.
     */
    public static AppComponent applicationComponent;

    public static AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Builds the UI level component on top of the application level component.
     */
    public static ViewInjector createComponent() {
        UiComponentImpl.Builder builder = UiComponentImpl.builder();
        AppComponent component = applicationComponent;
        // A null field fails here with NullPointerException, before the builder's module is
        // assigned.
        if (component == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.module = component;
        if (builder.module == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }
        // The byte argument only selects the UiComponentImpl constructor overload.
        return new UiComponentImpl(builder, (byte) 0);
    }
}
