/*
 * Holds the equipment filter screen's state and its single reset action; the activity reads model,
 * optionsLoader and subscriptions directly, and the item bus drives selection changes through the
 * activity. Both the injector and the activity must have run before clearSelection is called,
 * because it uses model, view and resources.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.presenter;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentFilter;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentView;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the equipment picker. The activity sets view in onCreate; model, selector and
 * resources are filled by FilterEquipmentPresenterMembersInjector.
 */
public final class FilterEquipmentPresenter {
    /**
     * Shared with the activity, which adds both its database query subscription and its bus
     * subscription here.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public EquipmentFilter model;
    public EquipmentFilterBus selector;
    ResourceProvider resources;

    public FilterEquipmentView view;

    public FilterEquipmentPresenter() {}

    /**
     * Passes an empty name to model.select, redraws the list, then ends the screen with the
     * activitysearch_filter_equipment_all string as its result; the order matters because
     * finishWithResult closes the activity.
     */
    public void clearSelection() {
        model.select("");
        view.refreshList();
        view.finishWithResult(resources.getString(R.string.activitysearch_filter_equipment_all));
    }
}
