/*
 * Supplies a DayPresenter with its collaborators: the day event bus, modify-mode presenter,
 * dialogs, tooltips, sync starter and sync bus, view data, list loader, item repository and
 * list-item interactor. The providers are captured once through create, and each injectMembers
 * call pulls one value from every provider and assigns it to the target presenter. Only providers
 * are stored here, so injecting again asks every provider again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityItemsRepository;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayListLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.DayViewData;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify.DiaryDayModifyModePresenter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemInteractor;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

/**
 * Fills ten fields of a DayPresenter, one per provider. Fields are paired with providers by
 * position, not by name: dayEventBusProvider sets dayEventBus, syncServiceStarterProvider sets
 * syncServiceStarter, and listItemInteractorProvider sets listItemInteractor.
 */
public final class ItemMembersInjector implements MembersInjector<DayPresenter> {
    private final Provider<DayEventBus> dayEventBusProvider;

    private final Provider<DiaryDayModifyModePresenter> modifyModePresenterProvider;

    private final Provider<DialogFactory> dialogFactoryProvider;

    private final Provider<TooltipManager> tooltipManagerProvider;

    private final Provider<SyncServiceStarter> syncServiceStarterProvider;

    private final Provider<SyncEventBus> syncEventBusProvider;

    private final Provider<DayViewData> dayViewDataProvider;

    private final Provider<DayListLoader> dayListLoaderProvider;

    /**
     * Provides the same ActivityItemsRepository type that ListMembersInjector fills; whether the
     * value arrives already injected depends on how this provider was built.
     */
    private final Provider<ActivityItemsRepository> itemsRepositoryProvider;

    private final Provider<ActivityListItemInteractor> listItemInteractorProvider;

    @Override
    public final void injectMembers(DayPresenter instance) {
        // A null presenter is rejected before any provider is called, so no provider runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values are fetched in field order; if one get() throws, earlier fields keep their new
        // values and later ones are left unchanged, so the presenter can end up partly filled.
        instance.dayEventBus = dayEventBusProvider.get();
        instance.modifyModePresenter = modifyModePresenterProvider.get();
        // Here the field name differs from the provider's: dialogFactoryProvider fills
        // dialogManager.
        instance.dialogManager = dialogFactoryProvider.get();
        instance.tooltipManager = tooltipManagerProvider.get();
        instance.syncServiceStarter = syncServiceStarterProvider.get();
        // Likewise syncEventBusProvider fills syncManager.
        instance.syncManager = syncEventBusProvider.get();
        instance.dayViewData = dayViewDataProvider.get();
        instance.dayListLoader = dayListLoaderProvider.get();
        // The ActivityItemsRepository goes into the field named model.
        instance.model = itemsRepositoryProvider.get();
        instance.listItemInteractor = listItemInteractorProvider.get();
    }

    private ItemMembersInjector(Provider<DayEventBus> dayEventBusProvider,
                                Provider<DiaryDayModifyModePresenter> modifyModePresenterProvider,
                                Provider<DialogFactory> dialogFactoryProvider,
                                Provider<TooltipManager> tooltipManagerProvider,
                                Provider<SyncServiceStarter> syncServiceStarterProvider,
                                Provider<SyncEventBus> syncEventBusProvider,
                                Provider<DayViewData> dayViewDataProvider,
                                Provider<DayListLoader> dayListLoaderProvider,
                                Provider<ActivityItemsRepository> itemsRepositoryProvider,
                                Provider<ActivityListItemInteractor> listItemInteractorProvider) {
        // Asserts are evaluated only with assertions enabled; without them a null provider is
        // accepted here and surfaces as a NullPointerException when injectMembers calls its get().
        assert dayEventBusProvider != null;
        this.dayEventBusProvider = dayEventBusProvider;
        assert modifyModePresenterProvider != null;
        this.modifyModePresenterProvider = modifyModePresenterProvider;
        assert dialogFactoryProvider != null;
        this.dialogFactoryProvider = dialogFactoryProvider;
        assert tooltipManagerProvider != null;
        this.tooltipManagerProvider = tooltipManagerProvider;
        assert syncServiceStarterProvider != null;
        this.syncServiceStarterProvider = syncServiceStarterProvider;
        assert syncEventBusProvider != null;
        this.syncEventBusProvider = syncEventBusProvider;
        assert dayViewDataProvider != null;
        this.dayViewDataProvider = dayViewDataProvider;
        assert dayListLoaderProvider != null;
        this.dayListLoaderProvider = dayListLoaderProvider;
        assert itemsRepositoryProvider != null;
        this.itemsRepositoryProvider = itemsRepositoryProvider;
        assert listItemInteractorProvider != null;
        this.listItemInteractorProvider = listItemInteractorProvider;
    }

    /**
     * Static entry point because the constructor is private; parameters are forwarded in the same
     * order. Each of the ten provider types is distinct, so a reordered argument list is a compile
     * error rather than a mis-assigned field.
     */
    public static MembersInjector<DayPresenter> create(
            Provider<DayEventBus> dayEventBusProvider,
            Provider<DiaryDayModifyModePresenter> modifyModePresenterProvider,
            Provider<DialogFactory> dialogFactoryProvider,
            Provider<TooltipManager> tooltipManagerProvider,
            Provider<SyncServiceStarter> syncServiceStarterProvider,
            Provider<SyncEventBus> syncEventBusProvider,
            Provider<DayViewData> dayViewDataProvider,
            Provider<DayListLoader> dayListLoaderProvider,
            Provider<ActivityItemsRepository> itemsRepositoryProvider,
            Provider<ActivityListItemInteractor> listItemInteractorProvider) {
        return new ItemMembersInjector(
                dayEventBusProvider,
                modifyModePresenterProvider,
                dialogFactoryProvider,
                tooltipManagerProvider,
                syncServiceStarterProvider,
                syncEventBusProvider,
                dayViewDataProvider,
                dayListLoaderProvider,
                itemsRepositoryProvider,
                listItemInteractorProvider
        );
    }
}
