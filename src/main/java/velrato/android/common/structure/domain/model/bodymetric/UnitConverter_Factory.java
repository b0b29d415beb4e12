/*
 * Supplies UnitConverter instances for dependency injection. Each get() creates a new converter
 * and fills all its fields through the members injector before returning it.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UnitConverter_Factory implements Factory<UnitConverter> {

    private final MembersInjector<UnitConverter> membersInjector;

    @Override
    public UnitConverter get() {
        UnitConverter instance = new UnitConverter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is only checked when assertions are enabled.
     */
    private UnitConverter_Factory(MembersInjector<UnitConverter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UnitConverter> create(MembersInjector<UnitConverter> membersInjector) {
        return new UnitConverter_Factory(membersInjector);
    }
}
