/*
 * Builds BarcodeMapper instances: each get() call creates a new mapper and has the injector fill
 * its members before returning it.
 */
package velrato.android.common.structure.domain.model.barcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BarcodeMapperFactory implements Factory<BarcodeMapper> {
    private final MembersInjector<BarcodeMapper> membersInjector;

    public static Factory<BarcodeMapper> create(MembersInjector<BarcodeMapper> membersInjector) {
        return new BarcodeMapperFactory(membersInjector);
    }

    @Override public final BarcodeMapper get() {
        BarcodeMapper instance = new BarcodeMapper();
        membersInjector.injectMembers(instance);
        return instance;

    }

    private BarcodeMapperFactory(MembersInjector<BarcodeMapper> membersInjector) {
        // The assert checks for null only when assertions are enabled; otherwise a null injector
        // fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
