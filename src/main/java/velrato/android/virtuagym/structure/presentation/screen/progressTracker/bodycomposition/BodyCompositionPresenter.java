/*
 * Drives the body-composition screen: it loads the latest body metric entries through
 * BodyMetricsLoader and pushes chart values, a water level, a metric list, a weight label and an
 * info banner to the BodyCompositionView. setView and injection must come before start. start
 * clears old subscriptions, loads once, and reloads on definition, selection, refresh and sync
 * events, and stop drops all of them. The shown values are kept in chartEntries and a tapped index
 * in highlightIndex, so a reload can re-apply or clear the call-out. Whatever fat, muscle and bone
 * leave of 100 percent becomes a tissue value and list row.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.model.bodycomposition.BodyMetricFactory;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetricsLoader;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.MetricChartMapper;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerEvents;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionBus;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionView;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;

public final class BodyCompositionPresenter {
    @Inject
    BodyMetricsLoader loader;

    @Inject
    BodyCompositionChartMapper chartMapper;

    @Inject
    MetricChartMapper metricChartMapper;

    @Inject
    BodyMetricLabelFormatter labelFormatter;

    @Inject
    BodyMetricFactory metricFactory;

    @Inject
    OnyxScale onyxScale;

    @Inject
    UserProfile userProfile;

    @Inject
    SyncEventBus syncEventBus;

    @Inject
    ResourceProvider resourceProvider;

    /**
     * Must be set through setView before start, since every load result and reset is pushed to it.
     */
    public BodyCompositionView view;

    /**
     * Placeholder values, filled once on the first load result and shown while the loader has no
     * composition entries.
     */
    List<BodyCompositionValue> defaultEntries = new ArrayList<>();

    /**
     * Values currently on the chart; showHighlight indexes into this list with highlightIndex.
     */
    List<BodyCompositionValue> chartEntries = new ArrayList<>();

    /**
     * Filled lazily by getDefaultMetrics with the rows shown for metrics that have no entry; its
     * keys muscle and bonemass differ from the metric types muscle_perc and bonemass_percent.
     */
    private Map<String, velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> defaultMetricCache = new HashMap<>();

    /**
     * Index of the selected chart value, or null when nothing is selected.
     */
    Integer highlightIndex;

    private BodyMetricEvents metricEvents = BodyMetricEvents.getInstance();
    private ProgressTrackerEvents progressTrackerEvents = ProgressTrackerEvents.getInstance();
    private BodyCompositionBus bodyCompositionBus = BodyCompositionBus.getInstance();

    /**
     * Collects every subscription made by start and loadData so that stop or the next start can
     * cancel them together.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public BodyCompositionPresenter() {
    }

    public void setView(final BodyCompositionView view) {
        this.view = view;
    }

    public void start() {
        // Clearing first keeps a repeated start from leaving duplicate listeners that would each
        // trigger loadData.
        subscriptions.clear();

        loadData();

        // Each of these events triggers a full reload through LoadDataAction and ignores the event
        // payload.
        subscriptions.add(BodyMetricEvents.onMetricDefinition(new LoadDataAction()));
        subscriptions.add(BodyMetricEvents.onSelectedMetric(new LoadDataAction()));
        subscriptions.add(BodyMetricEvents.onRefresh(new LoadDataAction()));

        subscriptions.add(BodyCompositionBus.subscribe(new rx.functions.Action1<velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric>() {
            @Override
            public void call(velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric metric) {
                // A tapped list row carries only its title, so it is matched to a definition by
                // display name; with no match, nothing is published.
                String definitionName = metric.title;
                BodyMetricDefinition definition = null;
                for (BodyMetricDefinition bodyMetricDefinition : loader.definitions) {
                    if (bodyMetricDefinition.name.equals(definitionName)) {
                        definition = bodyMetricDefinition;
                        break;
                    }
                }
                if (definition != null) {
                    ProgressTrackerEvents.getInstance().publishBodyMetric(definition);
                }
            }
        }));

        subscriptions.add(ProgressTrackerEvents.subscribeRefresh(new LoadDataAction()));
        // A reset hides the chart and water graphic without touching the cached entries or the
        // highlight.
        subscriptions.add(ProgressTrackerEvents.subscribeReset(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                view.hideChart();
                view.resetWater();
            }
        }));

        // A finished sync reloads so newly synced measurements appear.
        subscriptions.add(SyncEventBus.subscribeSyncFinished(new SyncResultListener() {
            @Override
            public void onSyncFinished() {
                loadData();
            }
        }));
    }

    void loadData() {
        Single metricsSingle;
        // Definitions are fetched only while the loader holds none; later reloads go straight to
        // the latest entries.
        if (loader.definitions.isEmpty()) {
            // Definitions are loaded first and then combined with the metrics.
            BodyMetricsLoader.CombineResultsFunction combineFunction = new BodyMetricsLoader.CombineResultsFunction(loader);
            String[] metricTypes = BodyMetricsLoader.METRIC_TYPES;
            List definitionSingles = new ArrayList<>();
            // One single per metric type looks up its definition, and they are zipped so
            // CollectDefinitionsFunc receives all results together.
            for (String metricType : metricTypes) {
                definitionSingles.add(Single.create(new BodyMetricsLoader.FindDefinitionOnSubscribe(loader, metricType)));
            }
            // Used in place of the zip when METRIC_TYPES is empty.
            Single emptyDefinitions = rx.internal.util.ScalarSynchronousSingle.create(new ArrayList());
            // StoreDefinitionsFunc writes the definitions into the loader before the outer zip
            // combines them with the latest entries, and the combined result is delivered on the
            // main thread, where the subscriber below calls the view.
            metricsSingle = Single.zip((!definitionSingles.isEmpty()
                    ? Single.zip(definitionSingles, new BodyMetricsLoader.CollectDefinitionsFunc(loader))
                    : emptyDefinitions)
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(new BodyMetricsLoader.StoreDefinitionsFunc(loader)),
                    loader.loadLatestEntries(), combineFunction).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            metricsSingle = loader.loadLatestEntries();
        }
        // The emitted object is ignored; the action reads compositionEntries, extendedEntries and
        // the other results from the loader's fields.
        subscriptions.add(metricsSingle.subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                List<BodyMetric> entries = loader.compositionEntries;
                List<BodyCompositionValue> values = defaultEntries;
                // Placeholder values are built only once and sum to 100, so together they fill the
                // chart.
                if (defaultEntries.isEmpty()) {
                    int whiteColor = Color.parseColor("#EEF0F1");
                    int blackColor = Color.parseColor("#E9EAEB");
                    int greyColor = Color.parseColor("#DCDDDE");
                    int lightGreyColor = Color.parseColor("#E7E8E9");

                    defaultEntries.add(new BodyCompositionValue(15f, whiteColor));
                    defaultEntries.add(new BodyCompositionValue(55f, blackColor));
                    defaultEntries.add(new BodyCompositionValue(5f, greyColor));
                    defaultEntries.add(new BodyCompositionValue(25f, lightGreyColor));
                }

                // With real entries, the placeholders are replaced by mapped values, entries
                // without a definition are skipped, and a tissue value with the remainder goes
                // last; e.g. 20, 40 and 15 give a tissue value of 25.
                if (!entries.isEmpty()) {
                    values = new ArrayList<>();
                    for (BodyMetric entry : entries) {
                        BodyCompositionValue value = chartMapper.toChartEntry(entry);
                        if (value != null) {
                            values.add(value);
                        }
                    }
                    values.add(buildTotalEntry(values));
                }
                // Stored so highlight lookups use the same list the chart shows.
                chartEntries = values;

                view.showChart(values);

                float bodyWater = loader.getBodyWaterValue();

                view.resizeWater();
                // A body water value of zero or less clears the caption but is still passed to
                // showWaterLevel.
                if (bodyWater > 0) {
                    view.showWaterCaption(bodyWater);
                } else {
                    view.clearWaterCaption();
                }
                view.showWaterLevel(bodyWater);

                List<BodyMetric> extendedEntries = loader.extendedEntries;
                List<velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> metrics = createMetricList(extendedEntries);
                view.showList(metrics);

                String weightString;
                BodyMetric weightMetric = loader.getWeightEntry();

                BodyMetricDefinition weightDefinition = loader.definitionStore.findByType("weight");
                // Without a weight entry or a weight definition, the label falls back to the
                // profile's weight followed by its unit name.
                if (weightMetric == null || weightDefinition == null) {
                    weightString = UserProfile.getWeight() + " "
                            + resourceProvider.getString(UserProfile.getWeightUnit().getNameResId());
                } else {
                    weightString = labelFormatter.formatMetric(weightMetric, weightDefinition);
                }
                view.setWeightText(weightString);

                // The info banner shows only while the scale is connected and the count of loaded
                // entries differs from the count of metric types; e.g. 5 entries against 7 types
                // shows it.
                if (onyxScale.isConnected()) {
                    boolean isOnyxDataComplete = BodyMetricsLoader.METRIC_TYPES.length == loader.allEntries.size();
                    if (isOnyxDataComplete) {
                        view.hideInfo();
                    } else {
                        view.showInfo();
                    }
                } else {
                    view.hideInfo();
                }

                // Applies a selection made before the reload to the new chartEntries, or clears it
                // when the new chartEntries no longer hold that index.
                if (highlightIndex != null) {
                    if (highlightIndex < chartEntries.size()) {
                        showHighlight();
                    } else {
                        clearHighlight();
                    }
                }
            }

        }, new ErrorAction()));
    }

    public void refresh() {
        loadData();
    }

    /**
     * Builds the list rows in the fixed order fat, muscle, bone, tissue, water. Rows with entries
     * come first and default rows for missing metrics follow in the same order. For example,
     * entries for only fat and bodywater give fat, tissue, water, then the default muscle and bone
     * rows. When a type repeats, indexOf picks its first entry.
     */
    List<velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> createMetricList(List<BodyMetric> extendedEntries) {
        List<velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> metrics = new ArrayList<>();
        List<velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> nonExistingMetrics = new ArrayList<>();

        List<String> types = new ArrayList<>();
        // types mirrors extendedEntries index for index, so indexOf on it locates the matching
        // entry.
        for (BodyMetric extendedEntry : extendedEntries) {
            types.add(extendedEntry.type);
        }

        if (types.contains("fat")) {
            BodyMetric fatEntry = extendedEntries.get(types.indexOf("fat"));
            metrics.add(metricChartMapper.toChartPoint(fatEntry));
        } else {
            nonExistingMetrics.add(getDefaultMetrics().get("fat"));
        }

        if (types.contains("muscle_perc")) {
            BodyMetric muscleEntry = extendedEntries.get(types.indexOf("muscle_perc"));
            metrics.add(metricChartMapper.toChartPoint(muscleEntry));
        } else {
            nonExistingMetrics.add(getDefaultMetrics().get("muscle"));
        }

        if (types.contains("bonemass_percent")) {
            BodyMetric boneEntry = extendedEntries.get(types.indexOf("bonemass_percent"));
            metrics.add(metricChartMapper.toChartPoint(boneEntry));
        } else {
            nonExistingMetrics.add(getDefaultMetrics().get("bonemass"));
        }

        int color = getTissueColor();
        velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric tissueMetric = createTissueMetric(extendedEntries, color);
        // The tissue row counts as present when any of the three chart metrics exists, because its
        // value comes from them; otherwise the same row, whose value is then "-", goes to the
        // missing group.
        if (types.contains("fat") || types.contains("muscle_perc") || types.contains("bonemass_percent")) {
            metrics.add(tissueMetric);
        } else {
            velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric bodyMetric = new velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric("tissue", tissueMetric.title, "-", color);
            nonExistingMetrics.add(tissueMetric);
        }

        if (types.contains("bodywater")) {
            BodyMetric waterEntry = extendedEntries.get(types.indexOf("bodywater"));
            metrics.add(metricChartMapper.toChartPoint(waterEntry));
        } else {
            nonExistingMetrics.add(getDefaultMetrics().get("bodywater"));
        }

        metrics.addAll(nonExistingMetrics);

        return metrics;
    }

    private Map<String, velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric> getDefaultMetrics() {
        // Built on first use and then reused; the names come from the loader's definitions as they
        // stand at that first call.
        if (defaultMetricCache.isEmpty()) {
            velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric fat = BodyMetricFactory.create("fat", loader.getDefinitionName("fat"), resourceProvider.getColor(R.color.fat));
            velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric muscle = BodyMetricFactory.create("muscle_perc", loader.getDefinitionName("muscle_perc"), resourceProvider.getColor(R.color.muscle));
            velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric bone = BodyMetricFactory.create("bonemass_percent", loader.getDefinitionName("bonemass_percent"), resourceProvider.getColor(R.color.bonemass));
            velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric water = BodyMetricFactory.create("bodywater", loader.getDefinitionName("bodywater"), resourceProvider.getColor(R.color.bodywater));

            defaultMetricCache.put("fat", fat);
            defaultMetricCache.put("muscle", muscle);
            defaultMetricCache.put("bonemass", bone);
            defaultMetricCache.put("bodywater", water);
        }

        return defaultMetricCache;
    }

    // Highlights the selected chart section, only when composition entries are loaded.
    public void onValueSelected(Entry entry, float[] position) {
        boolean hasEntries = loader.compositionEntries.size() > 0;
        if (!hasEntries) {
            return;
        }

        // The chart entry's x index is used directly as the position in chartEntries.
        highlightIndex = entry.getXIndex();
        showHighlight();
        // position holds the touch point as x then y and must have at least two elements.
        view.highlightPoint(position[0], position[1]);
    }

    void showHighlight() {
        // Requires highlightIndex to be non-null and within chartEntries.
        BodyCompositionValue value = chartEntries.get(highlightIndex);
        String label = value.label;
        // One decimal in the device locale, e.g. 23.5 becomes "23.5 %", or "23,5 %" where a comma
        // is the separator.
        String percentage = String.format(Locale.getDefault(), "%.01f %s", value.value, "%");
        view.setHighlightValue(percentage);
        view.setHighlightDescription(label);
    }

    public void clearHighlight() {
        // Clearing the index keeps the next reload from showing the call-out again.
        highlightIndex = null;
        view.hideCallOut();
    }

    /**
     * Produces the tissue value: what the given values leave of 100, never below zero, titled and
     * coloured as tissue.
     */
    BodyCompositionValue buildTotalEntry(List<BodyCompositionValue> values) {
        List<Float> percentages = new ArrayList<>();
        for (BodyCompositionValue value : values) {
            percentages.add(value.value);
        }

        String string = getTissueTitle();
        float value = remainingPercentage(percentages);
        int color = getTissueColor();

        return new BodyCompositionValue(string, value, color);
    }

    /**
     * Builds the tissue list row from the fat, muscle and bone entries converted by the loader's
     * value converter; e.g. 20, 40 and 15 format as "25.0 %", and with none of them the value
     * stays "-".
     */
    private velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric createTissueMetric(List<BodyMetric> extendedEntries, int color) {
        String title = getTissueTitle();

        List<Float> measurements = new ArrayList<>();
        for (BodyMetric entry : extendedEntries) {
            boolean isChartValue = Arrays.asList("fat", "muscle_perc", "bonemass_percent").contains(entry.type);
            if (isChartValue) {
                float value = loader.valueConverter.convertValue(entry);
                measurements.add(value);
            }
        }

        String value = "-";
        if (!measurements.isEmpty()) {
            float percentage = remainingPercentage(measurements);
            value = String.format(Locale.getDefault(), "%.1f %s", percentage, "%");
        }

        return new velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric("tissue", title, value, color);
    }

    private int getTissueColor() {
        return resourceProvider.getColor(R.color.tissue);
    }

    private String getTissueTitle() {
        return resourceProvider.getString(R.string.body_composition_tissue);
    }

    /**
     * Subtracts each value from 100 and clamps at zero, e.g. 60 and 50 give 0 rather than -10; an
     * empty list gives 100.
     */
    private static float remainingPercentage(List<Float> values) {
        float remaining = 100f;
        for (float value : values) {
            remaining -= value;
        }
        if (remaining < 0f) {
            remaining = 0f;
        }

        return remaining;
    }

    /**
     * Cancels all event and load subscriptions; start must run again to resume updates.
     */
    public void stop() {
        subscriptions.clear();
    }

    /**
     * Shared event handler that ignores its payload and reloads everything.
     */
    final class LoadDataAction implements rx.functions.Action1<Object> {
        @Override
        public void call(Object o) {
            loadData();
        }
    }
}
