/*
 * Dagger factory that creates a new RateAppHelper on each get() call and passes it to the members
 * injector, which fills context and prefs before the helper is returned.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RateAppHelperFactory implements Factory<RateAppHelper> {
    private final MembersInjector<RateAppHelper> membersInjector;

    @Override // javax.inject.Provider
    public final RateAppHelper get() {
        RateAppHelper rateAppHelper = new RateAppHelper();
        this.membersInjector.injectMembers(rateAppHelper);
        return rateAppHelper;
    }

    private RateAppHelperFactory(MembersInjector<RateAppHelper> membersInjector) {
        // The assert checks the injector only when Java assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<RateAppHelper> create(MembersInjector<RateAppHelper> membersInjector) {
        return new RateAppHelperFactory(membersInjector);
    }
}
