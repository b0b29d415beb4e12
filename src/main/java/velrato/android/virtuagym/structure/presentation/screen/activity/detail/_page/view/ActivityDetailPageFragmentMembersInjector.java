/*
 * Injects an ActivityDetailPageFragment in two stages. The supplied Fragment-level injector runs
 * first, then presenter and imageLoader are filled from their providers. The fragment's onCreate
 * requests this injection, so presenter is set before onViewCreated uses it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter.ActivityDetailPagePresenter;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects the members of {@link ActivityDetailPageFragment}.
 */
public final class ActivityDetailPageFragmentMembersInjector implements MembersInjector<ActivityDetailPageFragment> {
    /**
     * Hands Fragment-level injection to membersInjector, then sets presenter and imageLoader from
     * their providers.
     */
    private final MembersInjector<Fragment> membersInjector;
    private final Provider<ActivityDetailPagePresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Private, so create is the only way to build one; the assertions catch null dependencies only
     * when assertions are enabled.
     */
    private ActivityDetailPageFragmentMembersInjector(
            MembersInjector<Fragment> membersInjector,
            Provider<ActivityDetailPagePresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public void injectMembers(ActivityDetailPageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first, so any Fragment-level members are in place before the
        // fragment's own fields are set.
        membersInjector.injectMembers(instance);
        // A presenter is requested from the provider for each injected fragment; whether fragments
        // share one depends on the provider's scope.
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    public static MembersInjector<ActivityDetailPageFragment> create(
            MembersInjector<Fragment> membersInjector,
            Provider<ActivityDetailPagePresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new ActivityDetailPageFragmentMembersInjector(membersInjector, presenterProvider, imageLoaderProvider);
    }
}
