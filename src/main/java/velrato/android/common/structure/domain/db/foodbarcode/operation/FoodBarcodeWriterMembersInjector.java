/*
 * Dagger members injector for FoodBarcodeWriter. injectMembers first delegates to the injector for
 * the InsertOperation supertype, so inherited fields are filled before the subclass's own. It then
 * sets barcodeMapper from its provider. Both dependencies are fixed at construction through
 * create().
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.barcode.FoodBarcode;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;

import javax.inject.Provider;

public final class FoodBarcodeWriterMembersInjector implements MembersInjector<FoodBarcodeWriter> {
    private final MembersInjector<InsertOperation<FoodBarcode>> memberInjector;
    private final Provider<BarcodeMapper> barcodeMapperProvider;

    @Override
    public final void injectMembers(FoodBarcodeWriter INSTANCE) {
        // A null target throws at once with an explicit message, before either dependency is used.
        if (INSTANCE == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.memberInjector.injectMembers(INSTANCE);
        // Calls get() once per injection; whether writers share one mapper depends on the
        // provider's scope.
        INSTANCE.barcodeMapper = this.barcodeMapperProvider.get();
    }

    private FoodBarcodeWriterMembersInjector(MembersInjector<InsertOperation<FoodBarcode>> memberInjector, Provider<BarcodeMapper> barcodeMapperProvider) {

        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert barcodeMapperProvider != null;
        this.barcodeMapperProvider = barcodeMapperProvider;
    }

    public static MembersInjector<FoodBarcodeWriter> create(MembersInjector<InsertOperation<FoodBarcode>> memberInjector, Provider<BarcodeMapper> barcodeMapperProvider) {
        return new FoodBarcodeWriterMembersInjector(memberInjector, barcodeMapperProvider);
    }
}
