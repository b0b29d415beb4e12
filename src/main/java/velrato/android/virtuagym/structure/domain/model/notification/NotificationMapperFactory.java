/*
 * Dagger factory held as a single enum constant: create returns that constant, and each get builds
 * a new NotificationMapper, which has no fields.
 */
package velrato.android.virtuagym.structure.domain.model.notification;

import dagger.internal.Factory;

public enum NotificationMapperFactory implements Factory<NotificationMapper> {
    INSTANCE;

    @Override
    public final NotificationMapper get() {
        return new NotificationMapper();
    }

    public static Factory<NotificationMapper> create() {
        return INSTANCE;
    }
}
