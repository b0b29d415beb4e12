/*
 * Dagger factory for FoodBarcodeTable. Each get() call builds a fresh instance and runs the given
 * members injector on it before returning, so calls never share an instance.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodBarcodeTableFactory implements Factory<FoodBarcodeTable> {
    private final MembersInjector<FoodBarcodeTable> memberInjector;

    @Override
    public final FoodBarcodeTable get() {
        FoodBarcodeTable INSTANCE = new FoodBarcodeTable();
        memberInjector.injectMembers(INSTANCE);
        return INSTANCE;
    }

    private FoodBarcodeTableFactory(MembersInjector<FoodBarcodeTable> memberInjector) {

        // This check runs only when Java assertions are enabled; otherwise a null injector is
        // stored and fails at the first get().
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public static Factory<FoodBarcodeTable> create(MembersInjector<FoodBarcodeTable> memberInjector) {
        return new FoodBarcodeTableFactory(memberInjector);
    }
}
