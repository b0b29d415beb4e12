/*
 * Fills an ActivityMetadataView's dependencies. The FrameLayout parent injector runs first, then
 * presenter is set from the provider given to create.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.widget.FrameLayout;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityMetadataViewMembersInjector implements MembersInjector {

    private final MembersInjector<FrameLayout> parentInjector;

    private final Provider<ActivityMetadataPresenter> presenterProvider;

    @Override
    @SuppressWarnings("unchecked")
    public final void injectMembers(Object instance) {
        // A null target throws a NullPointerException, and an object of another class throws a
        // ClassCastException at the cast.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        }
        ActivityMetadataView injectee = ((ActivityMetadataView) instance);
        parentInjector.injectMembers(injectee);

        injectee.presenter = presenterProvider.get();
    }

    private ActivityMetadataViewMembersInjector(MembersInjector<FrameLayout> parentInjector,
            Provider<ActivityMetadataPresenter> presenterProvider) {
        // These assertions guard the constructor arguments only when assertions are enabled at
        // runtime.
        assert parentInjector != null;
        this.parentInjector = parentInjector;

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<ActivityMetadataView> create(MembersInjector<FrameLayout> parentInjector,
            Provider<ActivityMetadataPresenter> presenterProvider) {
        return new ActivityMetadataViewMembersInjector(parentInjector, presenterProvider);
    }
}
