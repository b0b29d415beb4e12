/*
 * Wraps BaseAppModule.provideNotificationManager() as a Dagger Factory: create stores the module,
 * and get() forwards to it each time and rejects null.
 */
package velrato.android.common.structure.providers;

import android.app.NotificationManager;

import dagger.internal.Factory;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
    private final BaseAppModule module;

    private NotificationManagerFactory(BaseAppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NotificationManager get() {
        NotificationManager provided = module.provideNotificationManager();
        // Throwing here makes the failure show up where the NotificationManager is requested, not
        // where it is later used.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<NotificationManager> create(BaseAppModule module) {
        return new NotificationManagerFactory(module);
    }
}
