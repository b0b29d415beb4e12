package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenter;

/**
 * Fills the activity's injected fields. The base-class members are injected first, then presenter
 * and the KeyboardHelper stored in subscriptions.
 */
public final class StreamItemDetailActivityMembersInjector
        implements MembersInjector<StreamItemDetailActivity> {
    private final MembersInjector<BaseActivity> superMembersInjector;
    private final Provider<StreamItemPresenter> presenterProvider;
    /**
     * Supplies the KeyboardHelper that ends up in the field named subscriptions.
     */
    private final Provider<KeyboardHelper> busProvider;

    private StreamItemDetailActivityMembersInjector(
            MembersInjector<BaseActivity> superMembersInjector,
            Provider<StreamItemPresenter> presenterProvider,
            Provider<KeyboardHelper> busProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider shows up
        // later, in injectMembers.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    @Override
    public void injectMembers(StreamItemDetailActivity instance) {
        // A null instance fails fast instead of partly injecting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.subscriptions = busProvider.get();
    }

    public static MembersInjector<StreamItemDetailActivity> create(
            MembersInjector<BaseActivity> superMembersInjector,
            Provider<StreamItemPresenter> presenterProvider,
            Provider<KeyboardHelper> busProvider) {
        return new StreamItemDetailActivityMembersInjector(superMembersInjector,
                presenterProvider, busProvider);
    }
}
