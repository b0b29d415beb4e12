/*
 * Supplies the UserRepository chosen by BaseAppModule.provideUserRepository, passing it the
 * Provider of UserRepositoryImpl rather than a built instance. Each get() calls the module again,
 * so whether results are shared depends on that method.
 */
package velrato.android.common.structure.providers;

import velrato.android.common.structure.domain.api.user.service.UserRepository;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    private final BaseAppModule module;
    private final Provider<UserRepositoryImpl> userRepositoryProvider;

    private UserRepositoryFactory(BaseAppModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserRepository get() {
        // The default binding is built only when the module keeps it.
        UserRepository provided = module.provideUserRepository(userRepositoryProvider);
        // A module method returning null is turned into a NullPointerException here rather than
        // passed on to consumers of UserRepository.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UserRepository> create(BaseAppModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
        return new UserRepositoryFactory(module, userRepositoryProvider);
    }
}
