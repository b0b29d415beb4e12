/*
 * Fills a fragment's injected fields, asking each provider for a new value on every call. The
 * presenter set here is the object that onViewCreated later points at the fragment, so this must
 * run before that callback, as the fragment's onCreate ensures.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.PlannerPagePresenter;

import javax.inject.Provider;

/**
 * Runs the Fragment injector first, then sets presenter and imageLoader.
 */
public final class ActivityPlannerPageFragmentMembersInjector implements MembersInjector<ActivityPlannerPageFragment> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<PlannerPagePresenter> presenterProvider;
    private final Provider<ImageLoader> imageLoaderProvider;

    @Override
    public final void injectMembers(ActivityPlannerPageFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, so whatever Fragment-level injection sets is in
        // place before the subclass fields.
        fragmentInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
    }

    private ActivityPlannerPageFragmentMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<PlannerPagePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        // These asserts act only with JVM assertions enabled; otherwise a null provider fails on
        // the first injectMembers call.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<ActivityPlannerPageFragment> create(MembersInjector<Fragment> fragmentInjector, Provider<PlannerPagePresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new ActivityPlannerPageFragmentMembersInjector(fragmentInjector, presenterProvider, imageLoaderProvider);
    }
}
