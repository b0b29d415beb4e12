/*
 * Dagger members injector for FoodDefinitionWriter. It holds one injector for the
 * InsertOperation<Food> supertype and five providers, one for each package-private field of the
 * writer. create() passes them to the private constructor. injectMembers fills the inherited
 * members first, then assigns each field from its own provider in declaration order.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable;
import velrato.android.common.structure.domain.model.barcode.BarcodeMapper;
import velrato.android.common.structure.domain.model.food.Food;
import velrato.android.common.structure.domain.model.food.FoodMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Provider;

public final class FoodDefinitionWriterMembersInjector implements MembersInjector<FoodDefinitionWriter> {
    private final MembersInjector<InsertOperation<Food>> memberInjector;
    private final Provider<FoodMapper> foodDefinitionMapperProvider;
    private final Provider<FoodPortionMapper> portionMapperProvider;
    private final Provider<BarcodeMapper> barcodeMapperProvider;
    private final Provider<FoodPortionTable> imageWriterProvider;
    private final Provider<FoodBarcodeTable> barcodeTableProvider;

    @Override
    public final void injectMembers(FoodDefinitionWriter INSTANCE) {
        // A null target fails fast with an explicit message, before the supertype injector or any
        // provider is called.
        if (INSTANCE == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype's members must be set before the subclass fields. This keeps the same
        // parent-first order for every writer this injector handles.
        this.memberInjector.injectMembers(INSTANCE);
        // Each get() is called anew for every injection. Whether instances are shared across
        // writers depends on each provider's scope.
        INSTANCE.foodDefinitionMapper = this.foodDefinitionMapperProvider.get();
        INSTANCE.portionMapper = this.portionMapperProvider.get();
        INSTANCE.barcodeMapper = this.barcodeMapperProvider.get();
        INSTANCE.imageWriter = this.imageWriterProvider.get();
        INSTANCE.barcodeTable = this.barcodeTableProvider.get();
    }

    private FoodDefinitionWriterMembersInjector(MembersInjector<InsertOperation<Food>> memberInjector, Provider<FoodMapper> foodDefinitionMapperProvider, Provider<FoodPortionMapper> portionMapperProvider, Provider<BarcodeMapper> barcodeMapperProvider, Provider<FoodPortionTable> imageWriterProvider, Provider<FoodBarcodeTable> barcodeTableProvider) {

        // These assertions run only with Java assertions enabled. Without them, a null provider is
        // stored and fails at the first injectMembers call.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert foodDefinitionMapperProvider != null;
        this.foodDefinitionMapperProvider = foodDefinitionMapperProvider;
        assert portionMapperProvider != null;
        this.portionMapperProvider = portionMapperProvider;
        assert barcodeMapperProvider != null;
        this.barcodeMapperProvider = barcodeMapperProvider;
        assert imageWriterProvider != null;
        this.imageWriterProvider = imageWriterProvider;
        assert barcodeTableProvider != null;
        this.barcodeTableProvider = barcodeTableProvider;
    }

    public static MembersInjector<FoodDefinitionWriter> create(MembersInjector<InsertOperation<Food>> memberInjector, Provider<FoodMapper> foodDefinitionMapperProvider, Provider<FoodPortionMapper> portionMapperProvider, Provider<BarcodeMapper> barcodeMapperProvider, Provider<FoodPortionTable> imageWriterProvider, Provider<FoodBarcodeTable> barcodeTableProvider) {
        return new FoodDefinitionWriterMembersInjector(memberInjector, foodDefinitionMapperProvider, portionMapperProvider, barcodeMapperProvider, imageWriterProvider, barcodeTableProvider);
    }
}
