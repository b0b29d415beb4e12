/*
 * Creates a ProfilePresenter with its no-argument constructor and then fills its fields through
 * the given members injector before returning it. Each call to get produces a new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    private final MembersInjector<ProfilePresenter> provider;

    @Override
    public final ProfilePresenter get() {
        ProfilePresenter presenter = new ProfilePresenter();
        provider.injectMembers(presenter);
        return presenter;
    }

    private ProfilePresenterFactory(MembersInjector<ProfilePresenter> provider) {
        // The assertion only checks when the JVM runs with assertions enabled; otherwise a null
        // provider fails later in get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> provider) {
        return new ProfilePresenterFactory(provider);
    }
}
