/*
 * Dagger members injector that fills the context and prefs fields of RateAppHelper from two
 * Providers each time injectMembers is called. RateAppHelperFactory calls it right after
 * constructing a helper, so each instance gets fresh provider results.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppHelperMembersInjector implements MembersInjector<RateAppHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<RateAppPrefs> prefsProvider;

    @Override // dagger.MembersInjector
    public final void injectMembers(RateAppHelper instance) {
        // A null instance fails fast, before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = this.contextProvider.get();
        instance.prefs = this.prefsProvider.get();
    }

    private RateAppHelperMembersInjector(Provider<Context> contextProvider, Provider<RateAppPrefs> prefsProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<RateAppHelper> create(Provider<Context> contextProvider, Provider<RateAppPrefs> prefsProvider) {
        return new RateAppHelperMembersInjector(contextProvider, prefsProvider);
    }
}
