/*
 * Drives the progress tracker screen for the selected body metric: it pushes the metric list,
 * header, empty state and value dialogs to the view, and sends new values and deletions to the
 * interactor. attachView has to run first, because it sets view and fragment and installs the
 * interactor callback that makes every data change call refresh. subscribe and unsubscribe bracket
 * the event listeners. Those listeners react to a single metric with an edit dialog, to a metric
 * list with a delete chart, and to selection events by opening or closing the metric picker.
 * Subclasses supply loadMetrics, used when the selected metric is trackable.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import android.app.Dialog;
import android.support.v4.app.Fragment;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricSoftDelete;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.ProgressTrackerView;
import velrato.android.common.structure.presentation.progresstracker.presenter.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.List;

/**
 * Presenter for the progress tracker of a certain BodyMetric.
 * <p/>
 * <p>Has logic for setting values, deleting values and choosing the metric to display.</p>
 */
public abstract class BaseProgressTrackerPresenter {

    /**
     * Converts a stored BodyMetric into the value shown in a ValueDialog for its definition.
     */
    UnitConverter unitConverter;
    public ProgressTrackerPresenter interactor;
    public ProgressTrackerView view;
    /**
     * Holds every listener added by subscribe; clear() in unsubscribe ends them but leaves the
     * container usable, so subscribe may run again later.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private PrimaryColor primaryColor;
    private AccentColor accentColor;
    private Fragment fragment;
    private BodyMetricEvents metricEvents;
    private MetricSelectionEvents selectionEvents;
    private BodyMetricDialogFactory dialogFactory;

    public BaseProgressTrackerPresenter(BodyMetricDialogFactory dialogFactory, UnitConverter unitConverter,
                                        ProgressTrackerPresenter interactor, PrimaryColor primaryColor,
                                        AccentColor accentColor) {
        // Event sources are fetched as singletons below; view, fragment and the interactor
        // callback stay unset until attachView.
        this.dialogFactory = dialogFactory;
        this.unitConverter = unitConverter;
        this.interactor = interactor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.metricEvents = BodyMetricEvents.getInstance();
        this.selectionEvents = MetricSelectionEvents.getInstance();
    }

    public void attachView(ProgressTrackerView view) {
        this.view = view;
        // The view must also be a support Fragment, or this cast throws ClassCastException; the
        // fragment is kept for string lookups in showSelectionTitle.
        this.fragment = (Fragment) view;

        ProgressTrackerPresenter.Callback callback = new ProgressTrackerPresenter.Callback() {
            @Override
            public void onChanged() {
                refresh();
            }
        };

        // Replaces any earlier callback on the interactor, so the presenter attached last is the
        // one refreshed when the interactor reports a change.
        interactor.callback = callback;
        view.showMessage(accentColor.getColor());
        view.showError(primaryColor.getColor());
        // Runs once on attach so the view shows the current selection and its content or empty
        // state without waiting for a change.
        refresh();
    }

    public void subscribe() {
        // Clear listener
        subscriptions.add(BodyMetricEvents.onCleared(new ClearedAction(this)));
        subscriptions.add(
                MetricSelectionEvents.onClear(new ClearSelectionAction(BaseProgressTrackerPresenter.this)));
        subscriptions.add(
                MetricSelectionEvents.onRefresh(new RefreshSelectionAction(BaseProgressTrackerPresenter.this)));
        // Edit-or-add dialog: a non-null metric prefills the dialog with its converted value and
        // is recorded again at its own timestamp with MetricUpdateSubscriber, while a null metric
        // starts blank and records at the current time. If the factory rejects the selected
        // definition, the stack trace is printed and no dialog is shown.
        subscriptions.add(BodyMetricEvents.onMetric(new rx.functions.Action1<BodyMetric>() {
            @Override
            public void call(final BodyMetric metric) {
                try {
                    final BodyMetricDefinition definition = interactor.selectedMetricResolver.getSelectedMetric();
                    final ValueDialog valueDialog = createDialog(definition);

                    if (metric != null){
                        valueDialog.setValue(unitConverter.convertValue(metric, definition));
                    }

                    final OkCancelDialog.DialogListener listener = new OkCancelDialog.DialogListener() {
                        @Override
                        public void onOkClicked(Dialog rawDialog) {
                            ValueDialog dialog = (ValueDialog) rawDialog;
                            
                            float value = dialog.getValue();
                            interactor.recordValue(metric != null ? metric.timestamp : DateTime.now(), value)
                                    .subscribe(new ProgressTrackerPresenter.MetricUpdateSubscriber(interactor), new ErrorAction());
                            // Dismissal happens right after subscribing, without waiting for
                            // recordValue to finish.
                            rawDialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(Dialog dialog) {
                            dialog.cancel();
                        }
                    };

                    valueDialog.setListener(listener);

                    view.showGraph(valueDialog);
                } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition invalidBodyMetricDefinition) {
                    invalidBodyMetricDefinition.printStackTrace();
                }
            }
        }));

        // Each emitted list becomes the deletion target: the chart gets its size, for example 3,
        // and a listener that soft-deletes exactly these entries on OK.
        subscriptions.add(BodyMetricEvents.onMetricList(new rx.functions.Action1<List<BodyMetric>>() {
            @Override
            public void call(List<BodyMetric> metrics) {
                MetricSelectionListener listener = new MetricSelectionListener(metrics);
                view.showChart(metrics.size(), listener);
            }
        }));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }

    /**
     * Order for the view: metric list first, then the header from the selected definition's name,
     * then content or empty state. The selected definition must be non-null, since its name is
     * read.
     */
    private void refresh() {
        showSelectedMetric();

        BodyMetricDefinition selectedMetric = interactor.selectedMetricResolver.getSelectedMetric();

        view.showHeader(selectedMetric.name);
        updateContent();
    }

    /**
     * The choice between content and empty state rests only on whether the selected definition
     * has a stored value.
     */
    protected final void updateContent() {
        if (interactor.repository.getLatest(interactor.selectedMetricResolver.getSelectedMetric().type) != null) {
            showContent();
        } else {
            showEmptyState();
        }
    }

    /**
     * Public hooks that updateContent calls; subclasses may override them to change what the
     * content and empty states do on screen.
     */
    public void showContent() {
        view.hideEmptyState();
    }

    public void showEmptyState() {
        view.showEmptyState();
    }

    public final void showSelectedMetric() {
        // All definitions come from the interactor's settings; the view marks the selected one
        // among them.
        List<BodyMetricDefinition> availableMetrics = interactor.settings.loadAll();

        BodyMetricDefinition selectedMetric = interactor.selectedMetricResolver.getSelectedMetric();
        view.showMetrics(availableMetrics, selectedMetric);
    }

    public abstract void loadMetrics();

    /**
     * The count of selected metric keys fills the title string resource, so 2 keys gives the title
     * formatted with 2. Needs attachView first, because the string comes from the fragment.
     */
    public final void showSelectionTitle() {
        int numSelected = interactor.selectionState.getMetricKeys().size();
        String message = fragment.getString(R.string.progress_tracker_select_body_metrics_title, numSelected);
        view.showTitle(message);
    }

    public final void clearAndRefresh() {
        // Commits the pending selection before refresh, so the list, header and content reflect
        // the new choice.
        interactor.commitSelection();
        refresh();
    }

    /**
     * A trackable selected metric defers to the subclass's loadMetrics. Otherwise a dialog opens
     * prefilled with the latest stored value for the selected key, and OK records a new value at
     * the current time with MetricSaveSubscriber. An invalid definition only prints a stack trace.
     */
    public final void showMetricDialog() {
        if (interactor.isTrackable()) {
            loadMetrics();
        } else {
            try {
                final BodyMetricDefinition definition = interactor.selectedMetricResolver.getSelectedMetric();
                String definitionKey = interactor.selectedMetricResolver.getSelectedMetric().key;
                // With no stored value the dialog is shown without a preset value.
                final BodyMetric metric = interactor.repository.getLatest(definitionKey);

                final ValueDialog valueDialog = createDialog(definition);
                if (metric != null) {
                    valueDialog.setValue(unitConverter.convertValue(metric, definition));
                }

                final OkCancelDialog.DialogListener listener = new OkCancelDialog.DialogListener() {

                    @Override
                    public void onOkClicked(Dialog dialog) {
                        ValueDialog d = (ValueDialog) dialog;
                        float value = d.getValue();
                        interactor.recordValue(DateTime.now(), value).subscribe(new ProgressTrackerPresenter.MetricSaveSubscriber(interactor), new ErrorAction());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClicked(Dialog dialog) {
                        dialog.cancel();
                    }
                };

                valueDialog.setListener(listener);
                view.showGraph(valueDialog);
            } catch (BodyMetricDialogFactory.InvalidBodyMetricDefinition invalidBodyMetricDefinition) {
                invalidBodyMetricDefinition.printStackTrace();
            }
        }
    }

    /**
     * Public and non-final so subclasses can change dialog creation; the factory's
     * InvalidBodyMetricDefinition passes up to callers, which catch and print it.
     */
    public ValueDialog createDialog(BodyMetricDefinition definition)
            throws BodyMetricDialogFactory.InvalidBodyMetricDefinition {
       return dialogFactory.createDialog(definition);
    }

    /**
     * Hides the empty state before saving the new selection; refresh then recomputes whether
     * content or the empty state fits the new definition.
     */
    public final void setDefinition(BodyMetricDefinition metricDefinition) {
        view.hideEmptyState();
        interactor.selectedMetricResolver.saveSelected(metricDefinition);
        refresh();
    }

    /**
     * Holds the metric list captured when the chart was shown. OK soft-deletes those entries,
     * observes the result on the Android main thread and emits a refresh per result; the dialog is
     * dismissed at once, before the delete finishes, and errors go to ErrorAction.
     */
    final class MetricSelectionListener implements OkCancelDialog.DialogListener {
        private List<BodyMetric> selectedMetrics;

        public MetricSelectionListener(List<BodyMetric> metrics) {
            selectedMetrics = metrics;
        }

        @Override
        public void onOkClicked(Dialog dialog) {
            new BodyMetricSoftDelete(selectedMetrics)
                    .execute()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Object>() {
                        @Override
                        public void call(Object deleted) {
                            BodyMetricEvents.emitRefresh();
                        }
                    }, new ErrorAction());

            dialog.dismiss();
        }

        @Override
        public void onCancelClicked(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * BodyMetricEvents cleared (the metric picker is opened): pending metric selection changes are
     * dropped.
     */
    static final class ClearedAction implements rx.functions.Action1<Object> {
        /**
         * Static nested actions keep an explicit presenter reference instead of an implicit outer
         * one; subscribe passes this presenter in.
         */
        private final BaseProgressTrackerPresenter presenter;

        ClearedAction(BaseProgressTrackerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            presenter.interactor.selectionState.clearChanges();
        }
    }

    /**
     * A list selection started: the add button is hidden while items are selected.
     */
    static final class ClearSelectionAction implements rx.functions.Action1<Object> {
        private final BaseProgressTrackerPresenter presenter;

        ClearSelectionAction(BaseProgressTrackerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            // Opens the metric picker on the attached view each time MetricSelectionEvents.onClear
            // emits.
            presenter.view.openMetricPicker();
        }
    }

    /**
     * The list selection ended: the add button is shown again.
     */
    static final class RefreshSelectionAction implements rx.functions.Action1<Object> {
        private final BaseProgressTrackerPresenter presenter;

        RefreshSelectionAction(BaseProgressTrackerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            // Closes the metric picker on each MetricSelectionEvents.onRefresh emission.
            presenter.view.closeMetricPicker();
        }
    }
}
