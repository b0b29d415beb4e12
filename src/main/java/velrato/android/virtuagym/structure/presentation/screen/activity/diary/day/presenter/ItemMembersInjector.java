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
 * position, not by name: screenProvider sets parentScreen, syncManagerProvider sets
 * activityInfoMapper, and itemProvider sets dialogFactory.
 */
public final class ItemMembersInjector implements MembersInjector<DayPresenter> {
    private final Provider<DayEventBus> screenProvider;

    private final Provider<DiaryDayModifyModePresenter> viewProvider;

    private final Provider<DialogFactory> imageLoaderProvider;

    private final Provider<TooltipManager> widgetProvider;

    private final Provider<SyncServiceStarter> syncManagerProvider;

    private final Provider<SyncEventBus> syncProvider;

    private final Provider<DayViewData> helperProvider;

    private final Provider<DayListLoader> sessionProvider;

    private final Provider<ActivityItemsRepository> presenterProvider;

    private final Provider<ActivityListItemInteractor> itemProvider;

    @Override
    public final void injectMembers(DayPresenter instance) {
        // A null presenter fails fast here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection calls get() on each provider again. Whether two presenters share an
        // instance depends only on how that provider is scoped.
        instance.parentScreen = screenProvider.get();
        instance.progressIndicator = viewProvider.get();
        instance.dialogManager = imageLoaderProvider.get();
        instance.tracker = widgetProvider.get();
        instance.activityInfoMapper = syncManagerProvider.get();
        instance.syncManager = syncProvider.get();
        instance.adapterState = helperProvider.get();
        instance.dataSource = sessionProvider.get();
        instance.model = presenterProvider.get();
        instance.dialogFactory = itemProvider.get();
    }

    private ItemMembersInjector(Provider<DayEventBus> screenProvider,
                                Provider<DiaryDayModifyModePresenter> viewProvider,
                                Provider<DialogFactory> imageLoaderProvider,
                                Provider<TooltipManager> widgetProvider,
                                Provider<SyncServiceStarter> syncManagerProvider,
                                Provider<SyncEventBus> syncProvider,
                                Provider<DayViewData> helperProvider,
                                Provider<DayListLoader> sessionProvider,
                                Provider<ActivityItemsRepository> presenterProvider,
                                Provider<ActivityListItemInteractor> itemProvider) {
        // These asserts only check when assertions are enabled at runtime. Otherwise a null
        // provider is stored and fails with a NullPointerException at the first injection.
        assert screenProvider != null;
        this.screenProvider = screenProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert widgetProvider != null;
        this.widgetProvider = widgetProvider;
        assert syncManagerProvider != null;
        this.syncManagerProvider = syncManagerProvider;
        assert syncProvider != null;
        this.syncProvider = syncProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert itemProvider != null;
        this.itemProvider = itemProvider;
    }

    /**
     * This is the only way to build the injector, since the constructor is private. Every
     * parameter has its own provider type, so a misordered call fails to compile.
     */
    public static MembersInjector<DayPresenter> create(
            Provider<DayEventBus> screenProvider,
            Provider<DiaryDayModifyModePresenter> viewProvider,
            Provider<DialogFactory> imageLoaderProvider,
            Provider<TooltipManager> widgetProvider,
            Provider<SyncServiceStarter> syncManagerProvider,
            Provider<SyncEventBus> syncProvider,
            Provider<DayViewData> helperProvider,
            Provider<DayListLoader> sessionProvider,
            Provider<ActivityItemsRepository> presenterProvider,
            Provider<ActivityListItemInteractor> itemProvider) {
        return new ItemMembersInjector(
                screenProvider,
                viewProvider,
                imageLoaderProvider,
                widgetProvider,
                syncManagerProvider,
                syncProvider,
                helperProvider,
                sessionProvider,
                presenterProvider,
                itemProvider
        );
    }
}
