/*
 * Fills the injectable fields of a CleanHeartRateValuesAction. It first delegates to the injector
 * for the CleanupCountOnSubscribe base class and then sets heartRateSessionCounter from a
 * provider. The provider's get is called on every injection, so whether two actions share a
 * counter depends on the provider, not on this class.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import javax.inject.Provider;

public final class CleanHeartRateValuesActionMembersInjector implements MembersInjector<CleanHeartRateValuesAction> {
    private final MembersInjector<CleanupCountOnSubscribe> parentInjector;
    /**
     * Consulted once per injectMembers call; the value is not kept here.
     */
    private final Provider<HeartRateSessionCounter> heartRateSessionCounterProvider;

    private CleanHeartRateValuesActionMembersInjector(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                      Provider<HeartRateSessionCounter> heartRateSessionCounterProvider) {
        // These asserts check only when assertions are enabled; create passes its arguments
        // straight through.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert heartRateSessionCounterProvider != null;
        this.heartRateSessionCounterProvider = heartRateSessionCounterProvider;
    }

    @Override
    public void injectMembers(CleanHeartRateValuesAction instance) {
        // A null target is rejected before the parent injector or the provider is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base-class fields are filled before the subclass field, so if the parent
            // injector throws, heartRateSessionCounter is left unset.
            parentInjector.injectMembers(instance);
            instance.heartRateSessionCounter = heartRateSessionCounterProvider.get();
        }
    }

    public static MembersInjector<CleanHeartRateValuesAction> create(MembersInjector<CleanupCountOnSubscribe> parentInjector,
                                                                     Provider<HeartRateSessionCounter> heartRateSessionCounterProvider) {
        return new CleanHeartRateValuesActionMembersInjector(parentInjector, heartRateSessionCounterProvider);
    }
}
