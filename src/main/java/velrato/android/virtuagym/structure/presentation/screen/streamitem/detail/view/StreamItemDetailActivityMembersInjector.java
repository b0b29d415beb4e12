/*
 * Dagger members injector for the detail activity. The static create factory builds it, and
 * injectMembers writes into the package-visible presenter and keyboardHelper fields that onCreate
 * and hideKeyboard read.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.presenter.StreamItemPresenter;

/**
 * Fills the activity's injected fields. The base-class members are injected first, then presenter
 * and the KeyboardHelper stored in keyboardHelper.
 */
public final class StreamItemDetailActivityMembersInjector
        implements MembersInjector<StreamItemDetailActivity> {
    /**
     * Injects whatever BaseActivity declares, before this class's own fields.
     */
    private final MembersInjector<BaseActivity> superMembersInjector;
    private final Provider<StreamItemPresenter> presenterProvider;
    /**
     * Supplies the KeyboardHelper that ends up in the field named keyboardHelper.
     */
    private final Provider<KeyboardHelper> keyboardHelperProvider;

    private StreamItemDetailActivityMembersInjector(
            MembersInjector<BaseActivity> superMembersInjector,
            Provider<StreamItemPresenter> presenterProvider,
            Provider<KeyboardHelper> keyboardHelperProvider) {
        // The asserts take effect only when assertions are enabled; otherwise a null provider is
        // accepted here and fails later.
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert keyboardHelperProvider != null;
        this.keyboardHelperProvider = keyboardHelperProvider;
    }

    @Override
    public void injectMembers(StreamItemDetailActivity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        // Each call takes a new get from each provider; whether that yields a new or a shared
        // object depends on the provider's binding.
        instance.presenter = presenterProvider.get();
        instance.keyboardHelper = keyboardHelperProvider.get();
    }

    /**
     * The private constructor leaves this factory as the only way to build the injector.
     */
    public static MembersInjector<StreamItemDetailActivity> create(
            MembersInjector<BaseActivity> superMembersInjector,
            Provider<StreamItemPresenter> presenterProvider,
            Provider<KeyboardHelper> keyboardHelperProvider) {
        return new StreamItemDetailActivityMembersInjector(superMembersInjector,
                presenterProvider, keyboardHelperProvider);
    }
}
