/*
 * Enum singleton factory: create returns the single INSTANCE, whose get builds a new
 * UserSettingsModelMapper on every call without member injection.
 */
package velrato.android.common.structure.domain.model.usersettings;

import dagger.internal.Factory;

public enum UserSettingsModelMapperFactory implements Factory<UserSettingsModelMapper> {
    INSTANCE;

    public static Factory<UserSettingsModelMapper> create() {
        return INSTANCE;
    }

    @Override
    public final UserSettingsModelMapper get() {
        return new UserSettingsModelMapper();
    }
}
